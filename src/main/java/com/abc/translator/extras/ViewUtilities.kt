/*
 * Provides static view helpers that render HTML into a TextView or WebView, tint icons and labels
 * from a colour resource, and hide the soft keyboard. Each helper acts only on the views passed in
 * and keeps no state.
 */
package com.abc.translator.extras

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

class ViewUtilities {
    companion object {
        fun TextView.setHtmlText(data: String?){
            // FROM_HTML_MODE_COMPACT requires API 24, so older versions fall back to the
            // single-argument fromHtml.
            this.text = if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(data)
            }
        }
        fun setWebView(data: String?, webView: WebView) {

            // The asset base URL makes the prepended relative href resolve to style.css in the
            // app's assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/",
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />"+data, "text/html; charset=utf-8", "utf-8", null);
            webView.webViewClient = object : WebViewClient() {
                // Returning true stops any link tapped in the page from loading, both here and
                // anywhere else.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return true
                }
            }
        }

        /**
         * color is a resource id resolved through ContextCompat; with a null context nothing is
         * tinted.
         */
        fun setTint(context: Context?, imageView: ImageView, color: Int) {
            if (context != null) {
                // SRC_IN keeps the image's alpha shape and replaces its colours with the tint.
                imageView.setColorFilter(
                        ContextCompat.getColor(context, color),
                        PorterDuff.Mode.SRC_IN
                )
            }
        }

        fun setTint(context: Context?, imageView: ImageView, textView: TextView, color: Int) {
            if (context != null) {
                // The text and the icon get the same resolved colour, and both are skipped when
                // context is null.
                textView.setTextColor(ContextCompat.getColor(context, color));
            }
            if (context != null) {

                imageView.setColorFilter(
                    ContextCompat.getColor(context, color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        fun hideKeyboard(activity: Activity) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // fall back to a new view if no view has focus
            val currentFocusedView = activity.currentFocus
            inputManager.hideSoftInputFromWindow((currentFocusedView ?: View(activity)).windowToken, 0)
        }
    }
}
