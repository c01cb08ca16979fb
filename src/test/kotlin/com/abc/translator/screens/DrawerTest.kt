/*
 * Checks the navigation drawer hosted inside home. Each item opens its screen, and Remove Ads
 * answers a paid user with a toast. Feedback sends a mail intent, or shows a toast when no app can
 * take it. Rating opens the store. Items are found in the drawer fragment's view, and intents are
 * read from Robolectric's started-activity queue.
 */
package com.abc.translator.screens

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.overlays.OpinionDialog
import com.abc.translator.overlays.RatingDialog
import com.abc.translator.screens.Screens.destination
import com.abc.translator.ui.SplashUIActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Before fun setUp() = Screens.freshClicks()
    /**
     * Puts premium back to false, since one test makes the user paid.
     */
    @After fun tearDown() = Screens.premium(false)

    /**
     * The drawer is taken as the first child fragment of the current screen, and its items are
     * looked up there, not in the activity.
     */
    private fun drawerItem(a: SplashUIActivity, id: Int): View =
        AppTestSupport.currentFragment(a).childFragmentManager.fragments.first().requireView().findViewById(id)

    @Test
    fun itemsOpenTheirScreensTheTutorialWithItsPages() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        // btnPremium and btnRemoveAds both lead to the paywall. The map keeps insertion order, so
        // items are clicked as listed.
        val items = mapOf(R.id.btnPrivacy2 to R.id.TutorialFragment, R.id.btnShare to R.id.ShareFragment,
            R.id.btnHistory to R.id.historyFragment, R.id.btnPrivacy to R.id.PrivacyPolicyFragment,
            R.id.btnPremium to R.id.premiumFragment, R.id.LanguageTxt to R.id.LanguageFargment,
            R.id.btnRemoveAds to R.id.premiumFragment, R.id.btnQuit to R.id.exitFragment)
        for ((item, screen) in items) {
            drawerItem(a, item).performClick()
            AppTestSupport.idle(1100)
            // The item's resource entry name is the failure message, so a failure names the item.
            assertEquals(a.resources.getResourceEntryName(item), screen, destination(a))
            // The tutorial must open on its first page, whose title is checked.
            if (screen == R.id.TutorialFragment) assertEquals("Type or paste text and translate it into any language",
                a.findViewById<TextView>(R.id.txtTitleIntro).text.toString())
            // Pops back to home while keeping it, so the next item is found in home's drawer
            // again.
            AppTestSupport.navController(a).popBackStack(R.id.homeFragment, false)
            AppTestSupport.idle(500)
        }
    }

    @Test
    fun removeAdsForAPremiumUserSaysAlreadyPurchased() {
        Screens.premium(true)
        val a = AppTestSupport.startAt(R.id.homeFragment)
        // A paid user does not see the premium item at all.
        assertEquals(View.GONE, drawerItem(a, R.id.btnPremium).visibility)
        drawerItem(a, R.id.btnRemoveAds).performClick()
        AppTestSupport.idle(500)
        // A toast is the only response, and the destination stays home.
        assertEquals("Already purchased!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, destination(a))
    }

    @Test
    fun feedbackSendsAnEmailAndRateOpensTheStore() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        drawerItem(a, R.id.btnFeedback).performClick()
        AppTestSupport.idle(500)
        // The cast fails the test if the latest dialog is not the feedback dialog.
        val opinion = ShadowDialog.getLatestDialog() as OpinionDialog
        opinion.binding.editFeedbck.setText("Nice app")
        opinion.binding.btnsave.performClick()
        // nextStartedActivity removes the intent from the queue, so the rating check below reads
        // only the store intent.
        val mail = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("Nice app", mail.getStringExtra(Intent.EXTRA_TEXT))

        drawerItem(a, R.id.btnRate).performClick()
        AppTestSupport.idle(500)
        val rating = ShadowDialog.getLatestDialog() as RatingDialog
        // A five-star rating followed by save opens the store page for this package.
        rating.binding.ratingBar.rating = 5f
        rating.binding.savebtn.performClick()
        assertEquals("market://details?id=" + a.packageName, shadowOf(a).nextStartedActivity.dataString)
    }

    @Test
    fun feedbackWithNoMailAppSaysSoAndKeepsTheText() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        drawerItem(a, R.id.btnFeedback).performClick()
        AppTestSupport.idle(500)
        val opinion = ShadowDialog.getLatestDialog() as OpinionDialog
        opinion.binding.editFeedbck.setText("Nice app")
        // With checkActivities on, startActivity throws when no activity resolves the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no mail app installed
        opinion.binding.btnsave.performClick()
        assertEquals("No app to open.", ShadowToast.getTextOfLatestToast())
        // The dialog stays open, so the typed feedback is not lost.
        assertTrue(opinion.isShowing)
    }
}
