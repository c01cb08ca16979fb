/*
 * View and fragment helpers: visibility shorthands, a repeated YoYo bounce, click handling routed
 * through singleClick, a NavController lookup that returns null instead of throwing, and debug-log
 * shorthands.
 */
package com.abc.translator.utils

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

fun View.show() = beVisible()

fun View.hide() = beGone()

fun View.bounce(duration: Long, times: Int) {
    YoYo.with(Techniques.Bounce).duration(duration).repeat(times).playOn(this)
}

fun View.bounceAnimation(duration: Long, times: Int) = bounce(duration, times)

fun View.setOnSafeClickListener(listener: (View) -> Unit) = setOnClickListener { singleClick { listener(it) } }

/**
 * Null when the fragment is not (or no longer) hosted by a NavHostFragment.
 */
fun Fragment.findNavControllerSafely(): NavController? = runCatching { findNavController() }.getOrNull()

fun logIA(message: String) {
    Log.d("InterstitialAd_log", message)
}

/**
 * The tag is the simple name of the tag object's class. A fragment that passes this logs under its
 * own class name, but a String such as "Home" logs as "String".
 */
fun logD(tag: Any, message: String) {
    Log.d(tag.javaClass.simpleName, message)
}
