/*
 * Top-level Android helpers that screens call directly: click debouncing, connectivity checks,
 * snackbar and toast display, visibility toggles, fragment back-key handling, ad placeholder
 * styling and sizing, and clickable text spans. Several helpers share global mutable state:
 * isProcessingClick and mLastClickTime are shared by every singleClick caller, and toast holds the
 * one toast on screen. singleClick depends on afterDelay, which posts to the main looper to clear
 * its flag. modifyAdPlaceHolder and makeTextLink both change a view that already exists, so call
 * them after the view is inflated.
 */
package com.abc.translator.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.abc.translator.R
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.extras.LocalStorage
import com.abc.translator.model.RemoteKeys
import com.abc.translator.model.RemoteValues
import com.google.android.material.snackbar.Snackbar

var isActivityRunning = false


var isAdmobReady=""


/**
 * Inflates five alternative layouts with a null parent, so each view has no layout params until it
 * is added to a container. A new list of new views is built on every call.
 */
fun Activity.randomArray(): ArrayList<View> {
    return arrayListOf(
        layoutInflater.inflate(R.layout.admob_new_layout_dash_without_media_failed,null),
        layoutInflater.inflate(R.layout.admob_new_layout_dash_without_media_failed_2,null),
        layoutInflater.inflate(R.layout.admob_new_layout_dash_without_media_failed_3,null),
        layoutInflater.inflate(R.layout.admob_new_layout_dash_without_media_failed_4,null),
        layoutInflater.inflate(R.layout.admob_new_layout_dash_without_media_failed_5,null)
    )
}

fun Activity.moveToSubscription() {
    val pref = LocalStorage.getPref(RemoteKeys.inapp_screen) ?: RemoteValues.subs
     if (pref == RemoteValues.inapp) {
        finish()
    } else {
        finish()
    }

}

fun Activity.moveToSubscriptionWithoutConcent() {
}

var isProcessingClick = false

/**
 * if process click is running then ignore new click
 * after one second set process running to false
 * to be used in single click
 * */
var mLastClickTime: Long = 0
/**
 * Two guards apply. The flag rejects any call made while a reset is pending, and the time check
 * runs listener only if at least 1000 ms have passed since the last accepted click. For example, a
 * click at 5000 ms with the last click at 3500 ms runs and stores 5000. A call at 5400 ms then
 * returns early because the flag is still set. Because both values are global, one click blocks
 * every other singleClick caller for that window.
 */
fun singleClick(listener: () -> Unit) {

    if (isProcessingClick) return;
    isProcessingClick = true

    val clickTime = SystemClock.elapsedRealtime()
    if (clickTime - mLastClickTime >= 1000L) {
        mLastClickTime = clickTime
        listener()
    }

    // Scheduled on every accepted entry, even when the time check skipped listener, so the flag
    // always clears about a second later.
    afterDelay(1000L) {
        isProcessingClick = false
    }


}

/**
 * Snack bar
 * */


fun Activity.showSnackBar(
    message: String,
    actionText: String,
    actionListener: () -> Unit
) {
    // Anchored to android.R.id.content, so the activity must already have set its content view.
    val snackbar =
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
    // The action runs the caller's listener first and then dismisses the bar explicitly.
    snackbar.setAction(actionText) {
        actionListener.invoke()
        snackbar.dismiss()
    }
    snackbar.show()
}

fun Context.isNetworkAvailable(): Boolean {

    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // From Q on, only cellular, Wi-Fi or Ethernet transports on the active network count. Any
    // other transport, or no active network, gives false. Only the transport is checked, not
    // whether the network actually reaches the internet.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

                else -> false
            }

    } else {
        // Older releases rely on the active network's connected state instead, and return false
        // when there is no active network.
        val networkInfo = connectivityManager.activeNetworkInfo
         if (networkInfo != null && networkInfo.isConnected) {
             return true
         }
    }

    return false;
}

fun log(tag: String, message: String) {
}

fun Context.verifyInstallerId(): Boolean {
    // A list with valid installers package name
    val validInstallers: MutableList<String> = ArrayList(
        listOf("com.android.vending", "com.google.android.feedback")
    )
    // The package name of the app that has installed your app
    val installer = packageManager.getInstallerPackageName(packageName)

    // true if your app has been installed by one of the valid installers
    return installer != null && validInstallers.contains(installer)

}





fun Activity.checkIfUserIsPro(): Boolean {

    // Reads the Boolean "isPro" from this private preference file, and gives false when the key
    // has never been written.
    val sp = getSharedPreferences("com.language.translator.golingo.memriselingo.translation.translateallSharedPreferences", Context.MODE_PRIVATE)

    return sp.getBoolean("isPro", false)
}

fun afterDelay(delayInTime: Long, listener: () -> Unit) {
    // Creates a new main-looper Handler per call, so listener always runs on the main thread
    // whatever thread called. No handle is returned, so the posted work cannot be cancelled.
    Handler(Looper.getMainLooper()).postDelayed({
        listener()
    }, delayInTime)
}

fun Context.openLink(url: String) {

    // No flags are added and nothing is caught, so a URL that no installed app can handle makes
    // startActivity throw ActivityNotFoundException.
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
    )

}


fun View.beVisible(){visibility = View.VISIBLE}

fun View.beInVisible(){visibility = View.INVISIBLE}

fun View.beGone(){ visibility = View.GONE}

var toast : Toast? = null
/**
 * Cancelling the previous toast first makes rapid messages replace each other instead of queueing
 * up.
 */
fun Context.showToast(msg : String){
    toast?.cancel()
    toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast?.show()
}

fun Fragment.setBackPress(listener : () -> Unit){
    // requireView throws if the fragment has no view yet or its view was destroyed. The view must
    // hold focus, because key events go only to the focused view, so another view taking focus
    // stops this listener.
    requireView().isFocusableInTouchMode = true
    requireView().requestFocus()
    // Reacting only to ACTION_UP fires listener once per press, and returning true consumes the
    // back key. Other keys return false and pass through.
    requireView().setOnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)  {
            listener.invoke()
            Log.d("BackPressed", "handleOnBackPressed: backPressed")
            return@setOnKeyListener true
        }
        false
    }
}


fun View.modifyAdPlaceHolder(adLayout: AdsLayout?,
    containerBackgroundColor: Int?,
    containerBackgroundRadius: Float,
    containerBackgroundStrokeColor: Int? = null,
    containerBackgroundStrokeWidth: Int? = null
) {
    // The background is rebuilt on each call. A null color falls back to the fixed light grey, and
    // a stroke is added only when both its color and width are given.
    val gd = GradientDrawable().apply {
        cornerRadius = containerBackgroundRadius
    }
    containerBackgroundColor?.let {
        try {
            gd.setColor(it)
        } catch (e: Exception) {
            gd.setColor(Color.parseColor("#F3F3F3"))
        }
    } ?: kotlin.run {
        gd.setColor(Color.parseColor("#F3F3F3"))
    }

    if (containerBackgroundStrokeColor != null && containerBackgroundStrokeWidth != null) {
        gd.setStroke(
            containerBackgroundStrokeWidth,
            containerBackgroundStrokeColor
        )
    }
    this.background = gd

    // Heights are grouped by layout: ONE_A is 125sdp; ONE_B to ONE_D are 170sdp; TWO_A, TWO_B,
    // FIVE_A and the SIX variants are 240sdp; FOUR_A is 180sdp; the THREE variants are 52sdp; the
    // SEVEN variants are 100sdp; NATIVE_SLIDER fills its parent. Assigning the params back, rather
    // than only mutating them, makes the view request a new layout.
    when (adLayout) {

        AdsLayout.ONE_A -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._125sdp)
            }
        }
        AdsLayout.ONE_B -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._170sdp)
            }
        }

        AdsLayout.ONE_C -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._170sdp)
            }
        }

        AdsLayout.ONE_D -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._170sdp)
            }
        }
        AdsLayout.TWO_A -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp)
            }
        }
        AdsLayout.TWO_B -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp)
            }
        }
        AdsLayout.THREE_A -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._52sdp)
            }
        }
        AdsLayout.THREE_B -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._52sdp)

            }
        }
        AdsLayout.FOUR_A -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._180sdp)

            }
        }
        AdsLayout.FIVE_A -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp)

            }
        }
        AdsLayout.SIX_A -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp)

            }
        }
        AdsLayout.SIX_B -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._240sdp)

            }
        }
        AdsLayout.SEVEN_A -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp)

            }
        }
        AdsLayout.SEVEN_B -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp)

            }
        }

        AdsLayout.SEVEN_C -> {
            layoutParams = layoutParams.apply {
                this?.height = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp)

            }
        }
        AdsLayout.NATIVE_SLIDER -> {
            layoutParams = layoutParams.apply {
                this?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        else -> {
            // A null or unlisted layout collapses the placeholder to zero height.
            layoutParams = layoutParams?.apply {
                height = 0
            }
        }
    }
}

/**
 * Turns the first occurrence of str in the current text into a link. For example, with the text
 * "Read our Privacy Policy" and str "Privacy Policy", the span covers indices 9 to 23. The text is
 * copied together with any spans it already has, so calling this again adds a further link.
 */
fun TextView.makeTextLink(
    str: String,
    underlined: Boolean,
    color: Int?,
    isItalic: Boolean = false,
    action: (() -> Unit)? = null) {

    val string = SpannableString(this.text)

    // When color is null, the text color is captured at call time, so later color changes do not
    // reach the link.
    val textColor = color ?: this.currentTextColor

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            action?.invoke()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = underlined
            textPaint.color = textColor
        }
    }
    // falls back to the start of the text when str is not found
    val start = string.indexOf(str).takeIf { it >= 0 } ?: 0
    string.setSpan(clickableSpan, start, start + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = string
    // Without LinkMovementMethod, touches never reach the ClickableSpan. A transparent highlight
    // hides the press flash.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT
// setTypeface with a null family switches the whole TextView to the default italic face, not just
// the link.
if (isItalic) setTypeface(null, Typeface.ITALIC)
}
