/*
 * Checks the home screen's tiles, gift, menu and back behaviour, plus the interstitial and
 * loading-dialog helpers. Unpaid taps pass through the paywall, which carries the tool's tag, and
 * closing the paywall opens the tool. One test puts a counting interstitial into
 * InterstitialHelper and checks that a double tap or a double back shows it once. Another checks
 * that the loading dialog follows a recreated activity.
 */
package com.abc.translator.screens

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.ads.LoadingDialog
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.screens.Screens.back
import com.abc.translator.screens.Screens.click
import com.abc.translator.screens.Screens.closePaywall
import com.abc.translator.screens.Screens.destination
import com.abc.translator.screens.Screens.from
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.ui.frags.DrawerFrag
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Resets the click gate so each test's first tap is not dropped.
     */
    @Before fun setUp() = Screens.freshClicks()

    @Test
    fun withNoInterstitialEachTileOpensThePaywallAndClosingItOpensTheTool() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        // Home has nine tiles, including favourite and history, and each passes its own tag to the
        // paywall.
        val tiles = mapOf(R.id.btnTranslate to "translate", R.id.btnDic to "dictionary", R.id.btnVoice to "chat",
            R.id.btnPdf to "pdf", R.id.btnPronounce to "word", R.id.btnGame to "game", R.id.btnFavourite to "favourite",
            R.id.btnHistory to "history", R.id.btnAiTranslate to "aitranslator")
        for ((tile, tag) in tiles) {
            click(a, tile)
            assertEquals(R.id.premiumFragment, destination(a))
            assertEquals(tag, from(a))
            back(a)
        }
        // Closing the paywall opened from history leads to the history screen.
        click(a, R.id.btnHistory)
        closePaywall(a)
        assertEquals(R.id.historyFragment, destination(a))
    }

    @Test
    fun giftOpensTheWordGame() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        // The gift goes straight to the word game, with no paywall.
        click(a, R.id.imgGift)
        assertEquals(R.id.wordGameFragment, destination(a))
    }

    @Test
    fun menuOpensTheDrawer() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        click(a, R.id.imMenu)
        // Home's root view is the DrawerLayout itself.
        val drawer = AppTestSupport.currentFragment(a).requireView() as DrawerLayout
        drawer.computeScroll() // the slide settles on a draw, which the looper alone does not run
        AppTestSupport.idle(500)
        // The drawer opens from the start edge.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backGoesToTheExitScreenAndItsBackReturnsHome() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        a.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle(500)
        // Back from home goes to the exit screen first.
        assertEquals(R.id.exitFragment, destination(a))
        // The exit screen's own back view returns home.
        click(a, R.id.back)
        assertEquals(R.id.homeFragment, destination(a))
    }

    @Test
    fun returningHomeKeepsOneDrawer() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        click(a, R.id.imgGift)
        back(a)
        // Leaving home and coming back leaves exactly one drawer fragment, not a second one added
        // on return.
        assertEquals(1, AppTestSupport.currentFragment(a).childFragmentManager.fragments.count { it is DrawerFrag })
    }

    /** A loaded interstitial (the stand-in never fills, so one is put in place) meets a double tap and a double back. */
    @Test
    fun aDoubleTapOrDoubleBackShowsALoadedInterstitialOnce() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        var shows = 0
        // show only counts calls, so the test can tell how many times the helper showed the ad.
        val ad = object : InterstitialAd() {
            override fun getAdUnitId() = "test"
            override fun getFullScreenContentCallback(): FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {}
            override fun show(activity: Activity) { shows++ }
        }
        // The same setup runs once for two taps on a tile and once for two back presses.
        for (press in listOf<() -> Unit>({ a.findViewById<View>(R.id.btnTranslate).performClick() }, { a.onBackPressedDispatcher.onBackPressed() })) {
            // Both resets clear any pending show and handler left by the previous round. The ad is
            // then placed as the loaded one.
            InterstitialHelper.resetInterHandler()
            InterstitialHelper.reset()
            InterstitialHelper.mInterstitialAd = ad
            shows = 0
            // Two presses in a row, before any idling, make the double action.
            press(); press()
            AppTestSupport.idle(700)
            assertEquals(1, shows)
            // Pops whatever screen the press reached, so the next round starts from home.
            back(a)
        }
        // Clears the helper again so the counting ad does not stay in its static state for later
        // tests.
        InterstitialHelper.resetInterHandler()
        InterstitialHelper.reset()
    }

    @Test
    fun aLoadingDialogLeftShowingGoesWithItsActivity() {
        // Built directly from the launch activity, without navigating anywhere.
        val c = Robolectric.buildActivity(SplashUIActivity::class.java).setup()
        LoadingDialog.showLoadingDialog(c.get())
        // Recreating leaves the first dialog tied to the destroyed activity.
        c.recreate()
        LoadingDialog.showLoadingDialog(c.get())
        // The newest dialog's base context must be the recreated activity, not the one it
        // replaced.
        assertSame(c.get(), (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
        // Hidden so the dialog does not outlive the test.
        LoadingDialog.hideLoadingDialog()
    }
}
