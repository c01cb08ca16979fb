/*
 * Collects feedback text in a dialog and hands it to an email app through an ACTION_SEND intent,
 * with the app name as the subject. Opening the dialog focuses the text field, and the focus
 * listener posts a request to show the soft keyboard. Saving with an empty field sets an error and
 * keeps the dialog open. Otherwise it first tries an intent bound to one mail package and, if no
 * activity takes it, then tries an unbound one. The dialog closes only after one of the two
 * launches goes through.
 */
package com.abc.translator.overlays

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.abc.translator.R
import com.abc.translator.databinding.FeedbackDialogBinding

class OpinionDialog(private val _activity: Activity) : Dialog(_activity) {

    lateinit var binding: FeedbackDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The keyboard request is posted to the field's message queue so it runs after the focus
        // change completes. It runs on every focus change, whether focus is gained or lost.
        binding.editFeedbck.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                binding.editFeedbck.post {
                    val imm =
                        _activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.editFeedbck, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        // Focusing the field here fires the listener above, so the keyboard is requested as soon
        // as the dialog opens.
        binding.editFeedbck.requestFocus()

        binding.btnclose.setOnClickListener {
            dismiss()
        }

        binding.btnsave.setOnClickListener(
            View.OnClickListener {

                val feedback = binding.editFeedbck.text?.toString()
                // Only null or zero-length text is rejected, so text of a single space, for
                // example, is sent as it is.
                if (feedback == null || feedback.isEmpty()) {
                    binding.editFeedbck.error = "No feedback is provided!"
                    binding.editFeedbck.requestFocus()
                    return@OnClickListener
                }
                // Prefer Gmail, fall back to any mail app
                try {
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    // The message/rfc822 type limits the resolved activities to apps that handle
                    // email.
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        _activity.resources.getString(R.string.app_name)
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("feedback@mail.example")
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, feedback)
                    emailIntent.setPackage("com.google.android.gm")
                    // When no activity in that package matches, this throws
                    // ActivityNotFoundException and control moves to the catch below.
                    _activity.startActivityForResult(emailIntent, 256)
                } catch (e: ActivityNotFoundException) {
                    // This intent is built the same way but without setPackage, so the system can
                    // resolve any matching app.
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        _activity.resources.getString(R.string.app_name)
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("feedback@mail.example")
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, feedback)
                    // With no mail app at all, the dialog stays open with the text kept.
                    try {
                        _activity.startActivityForResult(emailIntent, 256)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(_activity, "No app to open.", Toast.LENGTH_LONG).show()
                        return@OnClickListener
                    }
                }
                // This is reached once either launch succeeds.
                dismiss()
            }
        )
    }
}
