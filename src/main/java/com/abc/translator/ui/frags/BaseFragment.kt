/*
 * Fragment subclass whose one helper logs a name under tag Fragment.
 */
package com.abc.translator.ui.frags

import android.util.Log
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    fun setFragmentName(name: String) {
        Log.d("Fragment", name)
    }
}
