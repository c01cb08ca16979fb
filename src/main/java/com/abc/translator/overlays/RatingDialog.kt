/*
 * A full-screen rating dialog that sends the user to the app's Play Store listing once a star
 * rating other than zero is chosen. onCreate first adjusts the host activity's system bars through
 * extension functions. It then copies the ad views from the binding into nullable fields that the
 * NativeAdCallback methods read. Close only dismisses the dialog, while save rejects a zero rating
 * with a toast and keeps the dialog open. The ad container starts hidden. onAdLoaded shows it and
 * hides the progress bar, and onAdFailed hides it again.
 */
package com.abc.translator.overlays

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.abc.translator.R
import com.abc.translator.callbacks.NativeAdCallback
import com.abc.translator.databinding.PremiumLayoutBinding
import com.abc.translator.databinding.RateDialogBinding
import com.abc.translator.model.RemoteKeys
import com.abc.translator.utils.setNavigationBarColor
import com.abc.translator.utils.setNavigationBarIconColor
import com.abc.translator.utils.setStatusBarTextColor
import com.abc.translator.utils.toggleStatusBarVisibility
import com.abc.translator.utils.toggleSystemBarsVisibility

class RatingDialog(private val _activity: Activity) :
    Dialog(_activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen), NativeAdCallback {

    lateinit var binding: RateDialogBinding

    var adLyt: ConstraintLayout? = null
    var adProgressBar: FrameLayout? = null
    var adContent: PremiumLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RateDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These extension functions are applied to the host activity rather than to this dialog.
        _activity.toggleSystemBarsVisibility(true)
        _activity.setNavigationBarColor(ContextCompat.getColor(context,R.color.white))
        _activity.setNavigationBarIconColor(true)
        _activity.toggleStatusBarVisibility(true)
        _activity.setStatusBarTextColor(true)

        adLyt = binding.adLyt
        adProgressBar = binding.adProgressBar
        adContent = binding.adContent
        // The premium layout stays hidden in this dialog; none of the callbacks here makes it
        // visible.
        adContent?.root?.visibility=View.GONE

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.savebtn.setOnClickListener(
            View.OnClickListener {

                val rating = binding.ratingBar.rating
                // A RatingBar reports 0f when no star is selected, so that exact value is the only
                // one rejected.
                if (rating == 0f) {
                    Toast.makeText(_activity, "Please rate.", Toast.LENGTH_LONG).show()
                    return@OnClickListener
                }
                // A rating of 5 takes this branch, and a rating of 3 takes the else branch.
                if (rating > 4 && rating > 0.0) {
                    val uri: Uri = Uri.parse("market://details?id=" + _activity.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        _activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(_activity, "Couldn't find app.", Toast.LENGTH_LONG).show()
                    }
                    // The dialog is dismissed whether or not the store opened.
                    dismiss()
                } else {
                    val uri: Uri = Uri.parse("market://details?id=" + _activity.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        _activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(_activity, "Couldn't find app.", Toast.LENGTH_LONG).show()
                    }
                    dismiss()
                }
            }
        )

        loadAd(context, RemoteKeys.rate_native)
    }

    fun loadAd(appContext: Context, remoteValue: String?) {
        adLyt?.visibility = View.GONE
    }

    override fun onAdLoaded() {
        Log.v("","")
        adLyt?.visibility = View.VISIBLE
        adProgressBar?.visibility = View.GONE

        adContent?.textView24?.setOnClickListener {

        }
    }

    override fun onAdLoaded(isShrink: Boolean) {

    }

    override fun onSecondaryAdLoaded() {

    }

    override fun onAdReloadStarted() {

    }

    override fun onAdFailed() {
        // On failure the whole ad container is hidden, whereas ExitDialog reveals its premium
        // layout in that case.
        adLyt?.visibility = View.GONE
    }

    private fun showThankDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(_activity)
        builder.setMessage("Thank-You for rating!")
        builder.setPositiveButton(
            "OK"
        ) { diag, which -> diag.dismiss() }
        val alert: AlertDialog = builder.create()
        alert.show()
    }
}
