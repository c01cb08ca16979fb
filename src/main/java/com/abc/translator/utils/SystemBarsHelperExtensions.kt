/*
 * Activity extensions that read system bar sizes and show, hide or recolour the status and
 * navigation bars. Each public toggle checks the SDK level: from Android 11 it uses the window's
 * WindowInsetsController, and below that it uses the deprecated systemUiVisibility flags and
 * window flags. Several paths assign systemUiVisibility whole instead of adding to it, so a later
 * call can clear flags that an earlier call set, such as the light-status-bar flag. Apply colour
 * and icon settings after visibility changes.
 */
package com.abc.translator.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.RequiresApi

val Activity.navigationBarHeight: Int
    get() {
        // getIdentifier returns 0 when the platform has no such dimension, and this getter then
        // reports a height of 0. The value is the configured bar size, not whether the bar is
        // currently shown.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

val Activity.statusBarHeight: Int
    get() {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

/**
 * Below Android 11 the status call runs first, and the navigation call then overwrites
 * systemUiVisibility. Hiding both leaves LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION, HIDE_NAVIGATION
 * and IMMERSIVE, and the status bar stays hidden only through the window's FLAG_FULLSCREEN.
 */
fun Activity.toggleSystemBarsVisibility(showSystemBars: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        toggleSystemBarsAndroidR(showSystemBars)
    } else {
        toggleSystemBarsLegacy(showSystemBars)
    }
}

@RequiresApi(Build.VERSION_CODES.R)
private fun Activity.toggleSystemBarsAndroidR(showSystemBars: Boolean) {
    toggleStatusBarVisibilityAndroidR(showSystemBars)
    toggleNavigationBarVisibilityAndroidR(showSystemBars)
}

private fun Activity.toggleSystemBarsLegacy(showSystemBars: Boolean) {
    toggleStatusBarVisibilityLegacy(showSystemBars)
    toggleNavigationBarVisibilityLegacy(showSystemBars)
}

// Status Bar Methods
fun Activity.setStatusBarColor(color: Int) {
    window.statusBarColor = color
}

fun Activity.toggleStatusBarVisibility(showStatusBar: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        toggleStatusBarVisibilityAndroidR(showStatusBar)
    } else {
        toggleStatusBarVisibilityLegacy(showStatusBar)
    }
}

@RequiresApi(Build.VERSION_CODES.R)
private fun Activity.toggleStatusBarVisibilityAndroidR(showStatusBar: Boolean) {
    window.insetsController?.apply {
        if (showStatusBar) {
            show(WindowInsets.Type.statusBars())
            // The mask limits the change to the light-status-bar bit, and the value 0 clears it.
            // Showing the bar therefore has the same effect on icons as
            // setStatusBarTextColor(true), whatever was chosen before.
            setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        } else {
            hide(WindowInsets.Type.statusBars())
            window.attributes.apply {
                // Lets content extend into a display cutout while the bar is hidden; showing the
                // bar again does not reset this mode.
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Replaces every other systemUiVisibility flag with just the sticky immersive flag.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}

private fun Activity.toggleStatusBarVisibilityLegacy(showStatusBar: Boolean) {
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = if (showStatusBar) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // On show these layout flags stay set, so content keeps drawing under the status bar and
        // does not shift when the bar returns.
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

fun Activity.setStatusBarTextColor(isLightText: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The mask limits the change to the one bit: light text passes 0 to clear it, and dark
        // text passes the bit to set it.
        window.insetsController?.setSystemBarsAppearance(
            if (isLightText) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = if (isLightText) {
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

// Navigation Bar Methods
fun Activity.setNavigationBarColor(color: Int) {
    window.navigationBarColor = color
}

fun Activity.toggleNavigationBarVisibility(showNavigationBar: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        toggleNavigationBarVisibilityAndroidR(showNavigationBar)
    } else {
        toggleNavigationBarVisibilityLegacy(showNavigationBar)
    }
}

@RequiresApi(Build.VERSION_CODES.R)
private fun Activity.toggleNavigationBarVisibilityAndroidR(showNavigationBar: Boolean) {
    window.insetsController?.apply {
        if (showNavigationBar) {
            show(WindowInsets.Type.navigationBars())
            setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else {
            hide(WindowInsets.Type.navigationBars())
            // After hiding through the controller, this also overwrites systemUiVisibility with
            // navigation-hiding flags, which drops any status-bar flags set earlier.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}

private fun Activity.toggleNavigationBarVisibilityLegacy(showNavigationBar: Boolean) {
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = if (showNavigationBar) {
        // Even when the bar is shown, LAYOUT_HIDE_NAVIGATION stays set, so content is still laid
        // out as if the navigation bar were absent.
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    } else {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE
    }
}

// Additional Utility Methods
fun Activity.setNavigationBarIconColor(isDarkIcons: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.setSystemBarsAppearance(
            if (isDarkIcons) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = if (isDarkIcons) {
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    } else {
        // Below Android 8.0 there is no light-navigation-bar flag, so the bar's background colour
        // is set instead: black when isDarkIcons is true, white otherwise.
        @Suppress("DEPRECATION")
        window.navigationBarColor = if (isDarkIcons) Color.BLACK else Color.WHITE
    }
}
