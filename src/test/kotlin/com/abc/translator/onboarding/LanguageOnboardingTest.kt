/*
 * Checks the first-run language screen, reached through the app's real startup. Each test builds
 * the launch activity and waits for the language screen. It picks a row or the default item, or
 * nothing, and then presses Done. The tests check the locale applied, where navigation goes next,
 * and the toast shown when Done is pressed with no choice.
 */
package com.abc.translator.onboarding

import android.widget.RadioButton
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.ui.frags.languageOnboarding.ui.LanguageOnboardingFragment
import com.abc.translator.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The first-run language choice: a row tap and Done apply the locale and move on; Done with nothing chosen is refused. */
@RunWith(RobolectricTestRunner::class)
class LanguageOnboardingTest {

    /**
     * Runs before every test, so the startup waits below can count on the language screen being
     * routed to.
     */
    @Before
    fun languageChoiceFirst() {
        AppTestSupport.idle()
        // Written after the first idle, so the value is in place when each test builds its own
        // activity.
        Constants.languageOnboardingScreenVisibility = 2
    }

    /**
     * Builds the launch activity instead of jumping to a destination, so the startup path is what
     * leads here. idleUntil gets 30_000 and a check that idles 100 ms before each read of the
     * destination.
     */
    private fun startAtLanguageChoice(): ActivityController<SplashUIActivity> {
        val controller = Robolectric.buildActivity(SplashUIActivity::class.java).setup()
        AppTestSupport.idleUntil(30_000) {
            AppTestSupport.idle(100)
            AppTestSupport.navController(controller.get()).currentDestination!!.id == R.id.LanguageOnboardingFragment
        }
        return controller
    }

    /**
     * Looked up on each call, not kept, so it always reads the fragment the controller's current
     * activity shows.
     */
    private fun screen(controller: ActivityController<SplashUIActivity>) =
        AppTestSupport.currentFragment(controller.get()) as LanguageOnboardingFragment

    @Test
    fun frenchAndDoneAppliesFrenchLocaleAndMovesOn() {
        val controller = startAtLanguageChoice()
        // Only rows attached to the recycler are searched, so French must be among the rows laid
        // out on screen.
        val rows = screen(controller).binding.languagesRv
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<RadioButton>(R.id.languageItem) }
            .first { it.text == "French" }.performClick()
        screen(controller).binding.btnDone.performClick()
        AppTestSupport.idle(500)

        val recreated = controller.get()
        // locales[0] is the primary locale the activity's resources now use.
        assertEquals("fr", recreated.resources.configuration.locales[0].language)
        // After Done the flow moves on to the feature slider.
        assertEquals(R.id.FeatureOnboardingFragment, AppTestSupport.navController(recreated).currentDestination!!.id)

        // A separately built activity also comes up in French, so the choice outlasts the running
        // activity.
        val restarted = Robolectric.buildActivity(SplashUIActivity::class.java).setup().get()
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
    }

    @Test
    @Config(qualifiers = "de")
    fun defaultEnglishOnAGermanDeviceAppliesEnglish() {
        val controller = startAtLanguageChoice()
        // The default item is a separate view from the list rows, and tapping it picks English.
        screen(controller).binding.DefaultlanguageItem.performClick()
        screen(controller).binding.btnDone.performClick()
        AppTestSupport.idle(500)
        assertEquals("en", controller.get().resources.configuration.locales[0].language)
    }

    /** On a German device nothing is chosen yet (an English device starts with English chosen). */
    @Test
    @Config(qualifiers = "de")
    fun doneWithNothingChosenShowsToastAndStays() {
        val controller = startAtLanguageChoice()
        // Pressed before any row or the default item is chosen.
        screen(controller).binding.btnDone.performClick()
        AppTestSupport.idle()
        assertEquals("Please select a language before proceeding.", ShadowToast.getTextOfLatestToast())
        // The destination is unchanged, so the refusal keeps the user on this screen.
        assertEquals(R.id.LanguageOnboardingFragment, AppTestSupport.navController(controller.get()).currentDestination!!.id)
    }
}
