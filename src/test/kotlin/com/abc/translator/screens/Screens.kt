package com.abc.translator.screens

import android.view.View
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.utils.isProcessingClick
import com.abc.translator.utils.mLastClickTime
import com.funsol.iap.billing.FunSolBillingHelper

/** What the screen tests of issue 5 share: the app's process-wide state put back, and the paywall closed as a user does. */
object Screens {
    /** singleClick's gate lives for the process, while each test's clock starts near 0 ms. */
    fun freshClicks() {
        isProcessingClick = false
        mLastClickTime = -1000
    }

    /** Flips the billing stand-in; the app reads it when it starts. */
    fun premium(on: Boolean) =
        FunSolBillingHelper::class.java.getDeclaredField("premium").apply { isAccessible = true }.setBoolean(null, on)

    fun destination(a: SplashUIActivity): Int = AppTestSupport.navController(a).currentDestination!!.id

    fun from(a: SplashUIActivity): String? = AppTestSupport.currentFragment(a).arguments?.getString("from")

    /** The paywall's close appears after 3 s. */
    fun closePaywall(a: SplashUIActivity) {
        AppTestSupport.idle(3100)
        a.findViewById<View>(R.id.icCross).performClick()
        AppTestSupport.idle(500)
    }

    fun back(a: SplashUIActivity) {
        AppTestSupport.navController(a).popBackStack()
        AppTestSupport.idle(1100)
    }

    fun click(a: SplashUIActivity, id: Int) {
        a.findViewById<View>(id).performClick()
        AppTestSupport.idle(1100)
    }
}
