/*
 * Checks the paywall from home's game tile: plan selection, purchase requests, the delayed close,
 * back routing and the paid path. The billing helper's static premium field is set by reflection
 * to make a user paid or unpaid. The field is reset after every test. The tests read the helper's
 * last requested base plan, the app's ad flag and the interstitial callback.
 */
package com.abc.translator.premium

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.extras.LocalStorage
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.utils.BillingUtils
import com.funsol.iap.billing.FunSolBillingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    /**
     * The field is static, as setBoolean with a null receiver shows, so without this reset a paid
     * test would carry over into later ones.
     */
    @After
    fun unpaid() = setPaid(false)

    /** The billing stand-in's only premium state, flipped here in test code alone. */
    private fun setPaid(paid: Boolean) = FunSolBillingHelper::class.java.getDeclaredField("premium")
        .apply { isAccessible = true }.setBoolean(null, paid)

    private fun destination(activity: SplashUIActivity) = AppTestSupport.navController(activity).currentDestination!!.id

    /**
     * Starts at home and taps the game tile. The one-second idle lets the navigation settle before
     * the destination is read.
     */
    private fun tapHomeGame(): SplashUIActivity {
        val activity = AppTestSupport.startAt(R.id.homeFragment)
        activity.findViewById<View>(R.id.btnGame).performClick()
        AppTestSupport.idle(1000)
        return activity
    }

    @Test
    fun homePaywallSubscribesToEachChosenPlanLeavesTheUserUnpaidAndClosesToTheTool() {
        val activity = tapHomeGame()
        // An unpaid user sees the paywall before the tool.
        assertEquals(R.id.premiumFragment, destination(activity))
        // purple_700 marks the chosen plan's price, and white marks a price that is no longer
        // chosen.
        val purple = activity.getColor(R.color.purple_700)
        var last: TextView? = null
        // Each row is a List of mixed types, so destructuring yields Any values, and the ids are
        // cast back to Int.
        for ((card, priceId, price, basePlan) in listOf(
            listOf(R.id.monthlyPlan, R.id.monthlyPrice, "$5.99", "p1m"),
            listOf(R.id.threeMonthPlan, R.id.threeMonthPrice, "$11.99", "p3m"),
            listOf(R.id.weeklyPlan, R.id.tvWeeklyPrice, "$2.99", "p1w"),
        )) {
            activity.findViewById<View>(card as Int).performClick()
            val priceView = activity.findViewById<TextView>(priceId as Int)
            assertEquals(price, priceView.text.toString())
            assertEquals(purple, priceView.currentTextColor)
            // last is null on the first pass, so the check that the previous price turned white
            // starts with the second plan.
            last?.let { assertEquals(activity.getColor(R.color.white), it.currentTextColor) }
            last = priceView
            activity.findViewById<View>(R.id.getPremiumBtn).performClick()
            AppTestSupport.idle()
            // The base plan ids match each card in turn: p1m, p3m, p1w.
            assertEquals(basePlan, FunSolBillingHelper.lastRequestedBasePlanId)
        }
        // Three purchase requests still leave the user unpaid and the ad flag false.
        assertFalse(BillingUtils.isPremiumUser())
        assertEquals(false, LocalStorage.ADPurchased)

        val close = activity.findViewById<View>(R.id.icCross)
        // Close starts invisible; the idle of 3100 ms passes the delay before it can be tapped.
        assertEquals(View.INVISIBLE, close.visibility)
        AppTestSupport.idle(3100)
        close.performClick()
        AppTestSupport.idle()
        // Closing the paywall goes on to the word game, the tool that was tapped on home.
        assertEquals(R.id.wordGameFragment, destination(activity))
    }

    @Test
    fun backGoesToTheNamedScreenOrHomeForAnyOtherName() {
        // A "from" of dictionary makes back return to the dictionary.
        var activity = AppTestSupport.startAt(R.id.premiumFragment, bundleOf("from" to "dictionary"))
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle()
        assertEquals(R.id.dictionaryFragment, destination(activity))

        // settings is not a screen that back returns to, so it falls back to home.
        activity = AppTestSupport.startAt(R.id.premiumFragment, bundleOf("from" to "settings"))
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle()
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun aPaidUserSkipsThePaywallAndGetsNoAds() {
        // Made paid before the activity starts.
        setPaid(true)
        val activity = tapHomeGame()
        assertEquals(R.id.wordGameFragment, destination(activity))
        // A paid user has the ad flag set.
        assertEquals(true, LocalStorage.ADPurchased)
        var result = ""
        // Even with force set, the callback reports is_premium instead of showing an ad.
        InterstitialHelper.showAndLoadInterstitial(activity, force = true) { result = it }
        assertEquals("is_premium", result)
    }
}
