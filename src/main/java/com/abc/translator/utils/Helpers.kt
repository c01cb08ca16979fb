/*
 * Each function forwards to an extension function or to ViewUtilities with the same arguments.
 * Top-level languagelist calls getLanguagelist once, when this file's class is first loaded, and
 * every reader shares that list.
 */
package com.abc.translator.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.abc.translator.extras.ViewUtilities

// Plain-function forms of helpers that other files call as extensions; kept apart from those
// files because both forms compile to the same static signatures.

val languagelist = getLanguagelist()

fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

fun setActivityRunning(running: Boolean) {
    // Writes the shared top-level flag that other code reads to tell whether an activity is
    // running.
    isActivityRunning = running
}

fun hideKeyboard(activity: Activity) = ViewUtilities.hideKeyboard(activity)

/**
 * The color is passed through unchanged to the extension.
 */
fun setNavigationBarColor(activity: Activity, color: Int) = activity.setNavigationBarColor(color)

fun setNavigationBarIconColor(activity: Activity, isDarkIcons: Boolean) = activity.setNavigationBarIconColor(isDarkIcons)

fun setStatusBarTextColor(activity: Activity, isLightText: Boolean) = activity.setStatusBarTextColor(isLightText)

fun toggleSystemBarsVisibility(activity: Activity, isVisible: Boolean) = activity.toggleSystemBarsVisibility(isVisible)

fun toggleStatusBarVisibility(activity: Activity, isVisible: Boolean) = activity.toggleStatusBarVisibility(isVisible)

fun toggleNavigationBarVisibility(activity: Activity, isVisible: Boolean) = activity.toggleNavigationBarVisibility(isVisible)
