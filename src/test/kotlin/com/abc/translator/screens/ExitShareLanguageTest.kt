/*
 * Checks the exit screen's word puzzle, the share screen and the language screen. The puzzle is
 * solved by tapping letter tiles, both on the default levels and on one padded word put into
 * Games.levels. The share tests check the chooser intent, the no-app toast, the close button and
 * the release of the native ad listener. Picking a language saves it, finishes the activity and
 * restarts in that locale.
 */
package com.abc.translator.screens

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.adapters.ExitGiftGameA
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.extras.Games
import com.abc.translator.model.GameGift
import com.abc.translator.screens.Screens.click
import com.abc.translator.screens.Screens.destination
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExitShareLanguageTest {
    /**
     * Resets the click gate so each test's first tap is not dropped.
     */
    @Before fun setUp() = Screens.freshClicks()

    @Test
    fun exitPuzzleSolvedLeadsToTheWordGame() {
        val a = AppTestSupport.startAt(R.id.exitFragment)
        // The three scores must parse as integers and already be sorted from highest to lowest.
        val scores = listOf(R.id.randomScore1, R.id.randomScore2, R.id.randomScore3).map { a.findViewById<TextView>(it).text.toString().toInt() }
        assertEquals(scores.sortedDescending(), scores)
        val rv = a.findViewById<RecyclerView>(R.id.rvGame)
        // The word comes from the adapter's list at the first visible position, the same item
        // whose tiles are tapped.
        val pos = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val word = (rv.adapter as ExitGiftGameA).currentList[pos].word
        val tiles = rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<ViewGroup>(R.id.lytWordChars)
        // For each letter, the first tile showing that letter is tapped.
        for (c in word) (0 until tiles.childCount).map { tiles.getChildAt(it) as TextView }.first { it.text == c.toString() }.performClick()
        // The idle lets the solved word be handled before the toast is read.
        AppTestSupport.idle(600)
        assertEquals("Level Completed.", ShadowToast.getTextOfLatestToast())
        click(a, R.id.btnPlayMoreGames)
        assertEquals(R.id.wordGameFragment, destination(a))
    }

    @Test
    fun exitPuzzleWithSpacesAroundTheWordIsSolvedAndReportedOnce() {
        // The only level is a word padded with spaces, so it sits at position 0.
        Games.levels = arrayListOf(GameGift(" CAT ", "A pet", 1))
        try {
            val a = AppTestSupport.startAt(R.id.exitFragment)
            val rv = a.findViewById<RecyclerView>(R.id.rvGame)
            val tiles = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.lytWordChars)
            // Counting from here isolates the toasts this test causes.
            val shown = ShadowToast.shownToastCount()
            // C, A and T solve the word, and the extra C is a tap after completion. A difference
            // of exactly 1 shows the level was reported once.
            for (c in "CATC") (0 until tiles.childCount).map { tiles.getChildAt(it) as TextView }.first { it.text == c.toString() }.performClick()
            AppTestSupport.idle(600)
            assertEquals("Level Completed.", ShadowToast.getTextOfLatestToast())
            assertEquals(1, ShadowToast.shownToastCount() - shown)
        } finally {
            // Runs even when an assertion fails, so the replaced levels do not carry over to other
            // tests.
            Games.levels = ArrayList()
        }
    }

    @Test
    fun shareButtonsSendTheStoreLinkAndSayNoAppWhenNoneCanOpenIt() {
        val a = AppTestSupport.startAt(R.id.ShareFragment)
        a.findViewById<View>(R.id.btnShare).performClick()
        // The share button opens a chooser that wraps the send intent.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the store link built from this app's package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + a.packageName, send.getStringExtra(Intent.EXTRA_TEXT))

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no Gmail installed
        a.findViewById<View>(R.id.btnGmail).performClick()
        assertEquals("No app to open.", ShadowToast.getTextOfLatestToast())
        // Close leads back home.
        a.findViewById<View>(R.id.close).performClick()
        AppTestSupport.idle(500)
        assertEquals(R.id.homeFragment, destination(a))
    }

    @Test
    fun leavingShareLetsGoOfItsNativeAdListener() {
        val a = AppTestSupport.startAt(R.id.ShareFragment)
        val share = AppTestSupport.currentFragment(a)
        // assertSame compares identity: while shown, the share fragment itself is the listener.
        assertSame(share, NativeAdUtils.nativeAdListener)
        AppTestSupport.navController(a).navigate(R.id.historyFragment)
        AppTestSupport.idle()
        // After navigating away, the listener is no longer the share fragment.
        assertNotSame(share, NativeAdUtils.nativeAdListener)
    }

    @Test
    fun pickingALanguageSavesItAndRestartsInThatLocale() {
        val a = AppTestSupport.startAt(R.id.LanguageFargment)
        AppTestSupport.idle(500)
        val rows = a.findViewById<RecyclerView>(R.id.languagesRv)
        // Only attached rows are searched, so French must be laid out on screen.
        val french = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.languageItem) }.first { it.text == "French" }
        french.performClick()
        AppTestSupport.idle(500)
        // The choice is saved under the key "en" with the value fr.
        assertEquals("fr", SharedPrefUtils.getString("en", ""))
        // The activity finishes and starts a restart intent.
        assertTrue(a.isFinishing)
        val restart = shadowOf(a).nextStartedActivity
        // Building an activity from that restart intent shows the new locale is applied when the
        // app starts again.
        val again = Robolectric.buildActivity(SplashUIActivity::class.java, restart).setup().get()
        assertEquals("fr", again.resources.configuration.locales[0].language)
    }
}
