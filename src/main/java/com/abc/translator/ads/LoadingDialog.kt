package com.abc.translator.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.abc.translator.R

object LoadingDialog {
    private var dialog: Dialog? = null

    /**
     * loadingText is applied only when the dialog is first created; later calls reuse the existing
     * dialog and its text.
     */
    fun showLoadingDialog(activity: Activity, loadingText: String?= null) {
        if (dialog == null) {
            dialog = Dialog(activity).apply {
                setContentView(R.layout.dialog_loading)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            loadingText?.let {
                dialog?.findViewById<TextView>(R.id.progress_text)?.text = it
            }
        }
        try {
            dialog?.show()
        } catch (e: Exception) {
            // Failures while showing are ignored
        }
    }

    /**
     * Clearing the reference lets the next show call build a fresh dialog.
     */
    fun hideLoadingDialog() {
        try {
            dialog?.dismiss()
            dialog = null
        } catch (e: IllegalArgumentException) {
            // Failures while dismissing are ignored
        }
    }
}
