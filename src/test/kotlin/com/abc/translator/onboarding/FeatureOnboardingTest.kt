/*
 * Checks the feature slider's buttons and where the app goes once onboarding ends. Each test sets
 * the pre-dashboard flag, the paywall flag and the app-open count, then opens the slider. It
 * clicks Skip, Next or back and reads the nav controller's destination. The cases cover the
 * paywall, home and dashboard routes, the onboarding flags and how far the open count moves.
 */
package com.abc.translator.onboarding

import android.widget.TextView
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.databinding.FragmentFeatureOnboardingBinding
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.utils.Constants
import com.abc.translator.utils.SharedPrefUtils
import com.abc.translator.utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feature slider's Next, Skip and back, and the routes moveNext picks when onboarding ends. */
@RunWith(RobolectricTestRunner::class)
class FeatureOnboardingTest {

    /**
     * Set only by openSlider, and destination() reads it, so each test must open the slider first.
     */
    private lateinit var activity: SplashUIActivity

    /**
     * Idles the main looper before each test, before the test writes any setting of its own.
     */
    @Before
    fun remoteConfigApplied() = AppTestSupport.idle()

    /**
     * The three flags are written before the activity starts at the slider. The defaults 0, 2 and
     * 0 lead to the paywall.
     */
    private fun openSlider(preDashboard: Int = 0, premium: Int = 2, appOpens: Int = 0): FragmentFeatureOnboardingBinding {
        Constants.preDashboardScreenVisibility = preDashboard
        Constants.premiumScreenVisibility = premium
        SharedPrefUtils.setInt(Constants.appOpenCount, appOpens)
        activity = AppTestSupport.startAt(R.id.FeatureOnboardingFragment)
        // One second of idling lets the slider's fragment show, so requireView below has a view to
        // return.
        AppTestSupport.idle(1_000)
        val fragment = AppTestSupport.currentFragment(activity)
        // bind wraps the view that is already shown instead of inflating a new one, so clicks
        // reach the fragment's own listeners.
        return FragmentFeatureOnboardingBinding.bind(fragment.requireView())
    }

    /**
     * The !! fails the test outright if the graph has no current destination.
     */
    private fun destination() = AppTestSupport.navController(activity).currentDestination!!.id

    @Test
    fun skipOpensPremiumAndMarksOnboardingDone() {
        openSlider().btnSkip.performClick()
        AppTestSupport.idle()
        assertEquals(R.id.premiumFragment, destination())
        val prefs = SharedPreferencesManager(activity)
        assertTrue(prefs.isOnboardingCompleted)
        assertFalse(prefs.isFirstLaunch())
        // openSlider set the count to 0, so 1 shows that ending onboarding raised it by exactly
        // one.
        assertEquals(1, SharedPrefUtils.getInt(Constants.appOpenCount, 0))
    }

    @Test
    fun nextReachesFinishThenGoesHome() {
        // With premium 0 the finish leads home instead of to the paywall that the default 2 picks.
        val binding = openSlider(premium = 0)
        // The label is a child of the Next button, and its text is read after the click.
        val label = binding.btnNext.findViewById<TextView>(R.id.textView14)
        binding.btnNext.performClick()
        // The idle lets the page change settle before the label reads "Finish".
        AppTestSupport.idle(1_000)
        assertEquals("Finish", label.text.toString())
        binding.btnNext.performClick()
        AppTestSupport.idle()
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun backLeavesOnboardingOnce() {
        openSlider()
        // Goes through the dispatcher, the way a system back press does.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle()
        assertEquals(R.id.premiumFragment, destination())
        // The slider stays under the paywall on the back stack instead of being replaced.
        assertEquals(R.id.FeatureOnboardingFragment, AppTestSupport.navController(activity).previousBackStackEntry!!.destination.id)
        // A count of 1 shows the back press ended onboarding only once.
        assertEquals(1, SharedPrefUtils.getInt(Constants.appOpenCount, 0))
    }

    @Test
    fun preDashboard1FirstOpenGoesToDashboard() {
        // Pre-dashboard 1 with an open count of 0 picks the dashboard over the paywall.
        openSlider(preDashboard = 1).btnSkip.performClick()
        AppTestSupport.idle()
        assertEquals(R.id.dashboardFragment, destination())
    }

    @Test
    fun premiumScreen1LaterOpenGoesHome() {
        // With the count at 1 and premium 1, the same Skip goes home instead.
        openSlider(preDashboard = 1, premium = 1, appOpens = 1).btnSkip.performClick()
        AppTestSupport.idle()
        assertEquals(R.id.homeFragment, destination())
    }
}
