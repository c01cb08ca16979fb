package com.abc.translator.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
            // A dialog still held when its activity is destroyed is released with it, so this
            // object does not keep the destroyed activity.
            val built = dialog
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && dialog === built) hideLoadingDialog()
            })
        }
        try {
            dialog?.show()
        } catch (e: Exception) {
            // A dialog that cannot be shown is dropped, so the next call builds a fresh one.
            dialog = null
        }
    }

    /**
     * Clearing the reference lets the next show call build a fresh dialog.
     */
    fun hideLoadingDialog() {
        try {
            dialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            // Failures while dismissing are ignored
        }
        dialog = null
    }
}
