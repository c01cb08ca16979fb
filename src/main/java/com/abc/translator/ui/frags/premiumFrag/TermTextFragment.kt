/*
 * Shows the terms page in a WebView: the fixed address is loaded once the view exists, and the
 * binding is released in onDestroyView.
 */
package com.abc.translator.ui.frags.premiumFrag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.abc.translator.databinding.FragmentTermTextBinding

class TermTextFragment : Fragment() {

    private var _binding: FragmentTermTextBinding? = null

    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentTermTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // The address is fixed in code and loaded again every time the view is created.
       val url = "https://sites.google.com/view/aitranslatortc/home"
        binding.webview.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
