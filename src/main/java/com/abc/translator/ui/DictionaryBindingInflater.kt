/*
 * Builds the dictionary screen's view binding by hand. It inflates the activity_dictionary layout,
 * finds each required view by id, and assembles DictionaryBinding with the nested AdContentBinding
 * and DictionaryLytBinding. The object itself is the inflation function handed to BaseActivity.
 * Views inside lytDic are searched within that subtree only. A missing id stops inflation with a
 * NullPointerException naming the resource, and the casts require the root to be a DrawerLayout
 * and lytDic to be a ConstraintLayout.
 */
package com.abc.translator.ui

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.language.translator.golingo.memriselingo.translation.translateall.R
import l3.AdContentBinding
import l3.DictionaryBinding
import l3.DictionaryLytBinding

object DictionaryBindingInflater: (LayoutInflater)-> DictionaryBinding {
    override operator fun invoke(inflater: LayoutInflater): DictionaryBinding {
        // A null parent with attachToRoot false returns the layout's own root view, not attached
        // to any parent.
        val view = inflater.inflate(R.layout.activity_dictionary, null, false)
        val adContent = view.findViewById<View?>(R.id.adContent)
            ?: throw missingId(view, R.id.adContent)
        // The ad area is wrapped in its own binding rather than passed on as a plain view.
        val adContentBinding=AdContentBinding.bind(adContent)
        val adLyt = view.findViewById<ConstraintLayout?>(R.id.adLyt)
            ?: throw missingId(view, R.id.adLyt)
        val adProgressBar = view.findViewById<FrameLayout?>(R.id.adProgressBar)
            ?: throw missingId(view, R.id.adProgressBar)
        val bottomBorder = view.findViewById<ConstraintLayout?>(R.id.bottomBorder)
            ?: throw missingId(view, R.id.bottomBorder)
        val constraintLayout5 = view.findViewById<ConstraintLayout?>(R.id.constraintLayout5)
            ?: throw missingId(view, R.id.constraintLayout5)
        val content = view.findViewById<ConstraintLayout?>(R.id.content)
            ?: throw missingId(view, R.id.content)
        val drawer = view.findViewById<ConstraintLayout?>(R.id.drawer)
            ?: throw missingId(view, R.id.drawer)
        val drawerContent = view.findViewById<FragmentContainerView?>(R.id.drawerContent)
            ?: throw missingId(view, R.id.drawerContent)
        val imageView14 = view.findViewById<ImageView?>(R.id.imageView14)
            ?: throw missingId(view, R.id.imageView14)
        val interProg = view.findViewById<ConstraintLayout?>(R.id.interProg)
            ?: throw missingId(view, R.id.interProg)
        val lytDic = view.findViewById<View?>(R.id.lytDic)
            ?: throw missingId(view, R.id.lytDic)
        // Looked up from lytDic, not from the root, so these ids only match inside the dictionary
        // sub-layout.
        val btnSearch = lytDic.findViewById<ImageView?>(R.id.btnSearch)
            ?: throw missingId(lytDic, R.id.btnSearch)
        val dicText = lytDic.findViewById<WebView?>(R.id.dicText)
            ?: throw missingId(lytDic, R.id.dicText)
        val imageView23 = lytDic.findViewById<ImageView?>(R.id.imageView23)
            ?: throw missingId(lytDic, R.id.imageView23)
        val lytMeaning = lytDic.findViewById<ConstraintLayout?>(R.id.lytMeaning)
            ?: throw missingId(lytDic, R.id.lytMeaning)
        val progressBar = lytDic.findViewById<ProgressBar?>(R.id.progressBar)
            ?: throw missingId(lytDic, R.id.progressBar)
        val textField = lytDic.findViewById<ConstraintLayout?>(R.id.textField)
            ?: throw missingId(lytDic, R.id.textField)
        val textFieldWord = lytDic.findViewById<EditText?>(R.id.textFieldWord)
            ?: throw missingId(lytDic, R.id.textFieldWord)
        // The cast throws ClassCastException if lytDic is not a ConstraintLayout.
        val lytDicBinding = DictionaryLytBinding(
            lytDic as ConstraintLayout,
            btnSearch,
            dicText, imageView23, lytMeaning, progressBar, textFieldWord
        )
        val navigationContent = view.findViewById<FragmentContainerView?>(R.id.navigationContent)
            ?: throw missingId(view, R.id.navigationContent)
        val progressBar3 = view.findViewById<ProgressBar?>(R.id.progressBar3)
            ?: throw missingId(view, R.id.progressBar3)
        val textView26 = view.findViewById<TextView?>(R.id.textView26)
            ?: throw missingId(view, R.id.textView26)
        val topBorder = view.findViewById<ConstraintLayout?>(R.id.topBorder)
            ?: throw missingId(view, R.id.topBorder)
        // Arguments are positional and must follow DictionaryBinding's constructor order; the root
        // cast fails unless the layout root is a DrawerLayout.
        return DictionaryBinding(
            view as androidx.drawerlayout.widget.DrawerLayout,
            adContentBinding,
            adLyt,
            adProgressBar,
            bottomBorder,
            content,
            drawerContent,
            interProg,
            lytDicBinding,
            navigationContent,

            topBorder
        )
    }
/**
 * Builds the exception but does not throw it; each caller throws it. getResourceName gives the
 * full name, for example <package>:id/adLyt for a missing adLyt.
 */
private fun missingId(
    view: View,
    viewId: Int
): NullPointerException {
    return  NullPointerException(
        "Missing required view with ID: ".plus(
            view.resources.getResourceName(viewId)
        )
    )
}
}
