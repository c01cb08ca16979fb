/*
 * Shows a quit confirmation dialog whose confirm button tears down the activity's task and ends
 * the process, while cancel only closes the dialog. onCreate inflates the binding and copies the
 * ad views into nullable fields that the NativeAdCallback methods use, so those callbacks change
 * nothing until onCreate has run. The ad area starts hidden. When the ad fails, the premium layout
 * is shown instead, and its button opens PremiumDialog as a fragment inside that layout's billing
 * container.
 */
package com.abc.translator.overlays

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.abc.translator.callbacks.NativeAdCallback
import com.abc.translator.databinding.ExitDialogBinding
import com.abc.translator.databinding.PremiumLayoutBinding
import com.abc.translator.model.RemoteKeys
import kotlin.system.exitProcess

class ExitDialog(private val _activity: Activity) : Dialog(_activity), NativeAdCallback {
     lateinit var binding: ExitDialogBinding

    /**
     * These are filled from the binding in onCreate; the callbacks reach them through safe calls,
     * so a call before then does nothing.
     */
    var adLyt: ConstraintLayout? = null
    var adContent: PremiumLayoutBinding? = null
    var adProgressBar: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExitDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adLyt = binding.adLyt
        adProgressBar = binding.adProgressBar
        adContent = binding.adContent
        // The premium layout stays hidden until onAdFailed reveals it.
        adContent?.root?.visibility=View.GONE
        binding.btnSave.setOnClickListener {
            // All three teardown calls run before exitProcess, because nothing after
            // exitProcess(0) executes.
            _activity.finishAndRemoveTask()
            _activity.finishAffinity()
            _activity.finish()
            exitProcess(0)
        }

        binding.btnCanc.setOnClickListener {
            dismiss()
        }

        loadAd(context, RemoteKeys.quit_native)
    }

    fun loadAd(appContext: Context, remoteValue: String?) {
        // Hides the whole ad container, so nothing shows until a callback makes it visible.
        adLyt?.visibility = View.GONE
    }

    override fun onAdLoaded() {
        Log.v("","")
        adLyt?.visibility = View.VISIBLE
        adProgressBar?.visibility = View.GONE

        adContent?.textView24?.setOnClickListener {

        }
    }

    override fun onSecondaryAdLoaded() {

    }

    override fun onAdReloadStarted() {

    }

    override fun onAdFailed() {
        adProgressBar?.visibility = View.GONE
        adLyt?.visibility = View.VISIBLE

        adProgressBar?.visibility = View.GONE

        // Opens the premium screen inside the ad's billing container
        adContent?.textView24?.setOnClickListener {
            // The view id of lytBilling is the container the fragment goes into. The cast requires
            // the host to be an AppCompatActivity. The TAG is what lets PremiumDialog.dismiss find
            // and remove the fragment later.
            adContent?.lytBilling?.id?.let { containerId ->
                (_activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .add(
                        containerId,
                        PremiumDialog(),
                        PremiumDialog.TAG
                    ).setReorderingAllowed(true)
                    .commit()
            }
        }

        adContent?.root?.visibility=View.VISIBLE
    }

    override fun onAdLoaded(isShrink: Boolean) {

    }
}
