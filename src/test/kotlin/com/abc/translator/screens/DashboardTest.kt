/*
 * Checks the dashboard's tool tiles and its back press. Unpaid users get the paywall, tagged with
 * the tool's name, and closing it opens that tool. Paid users and the visibility flag can skip the
 * paywall. The shared Screens helpers reset click state, flip premium, click, go back and close
 * the paywall.
 */
package com.abc.translator.screens

import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.screens.Screens.back
import com.abc.translator.screens.Screens.click
import com.abc.translator.screens.Screens.closePaywall
import com.abc.translator.screens.Screens.destination
import com.abc.translator.screens.Screens.from
import com.abc.translator.utils.Constants
import com.abc.translator.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * Resets the click gate so each test's first tap is not dropped.
     */
    @Before fun setUp() = Screens.freshClicks()
    /**
     * Restores unpaid and visibility 2, the state the other tests start from.
     */
    @After fun tearDown() { Screens.premium(false); Constants.premiumScreenVisibility = 2 }

    @Test
    fun eachTileOpensThePaywallForItsToolAndClosingItOpensTheTool() {
        val a = AppTestSupport.startAt(R.id.dashboardFragment)
        AppTestSupport.idle(2600) // btnTranslate listens only after 2.5 s
        // Each tile is paired with the "from" argument the paywall should receive.
        val tiles = mapOf(R.id.btnTranslate to "translate", R.id.btnVoice to "chat", R.id.btnPdf to "pdf",
            R.id.btnPronounce to "word", R.id.btnGame to "game", R.id.btnAiTranslate to "aitranslator", R.id.btnDic to "dictionary")
        for ((tile, tag) in tiles) {
            click(a, tile)
            assertEquals(R.id.premiumFragment, destination(a))
            assertEquals(tag, from(a))
            // Popping the paywall returns to the dashboard for the next tile.
            back(a)
        }
        click(a, R.id.btnDic)
        closePaywall(a)
        assertEquals(R.id.dictionaryFragment, destination(a))
    }

    @Test
    fun premiumUserGoesStraightToTheToolAndBackGoesHome() {
        Screens.premium(true)
        val a = AppTestSupport.startAt(R.id.dashboardFragment)
        // A paid user's tap goes straight to the tool.
        click(a, R.id.btnPdf)
        assertEquals(R.id.pdfFragment, destination(a))
        // The first back pops the PDF screen. The dispatcher back from the dashboard then lands on
        // home with no paywall.
        back(a)
        a.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle(500)
        assertEquals(R.id.homeFragment, destination(a))
    }

    @Test
    fun premiumScreenVisibilityDecidesWhetherThePaywallComesFirst() {
        val a = AppTestSupport.startAt(R.id.dashboardFragment)
        // Set after startup, so the flag is read when a tile is tapped.
        Constants.premiumScreenVisibility = 0
        click(a, R.id.btnVoice)
        assertEquals(R.id.chatFragment, destination(a))

        back(a)
        Constants.premiumScreenVisibility = 1
        // With visibility 1 the paywall depends on the app-open count, and the count is reset so
        // this click starts from 0.
        SharedPrefUtils.setInt(Constants.appOpenCount, 0)
        click(a, R.id.btnVoice) // first open: the paywall
        assertEquals(R.id.premiumFragment, destination(a))

        back(a)
        click(a, R.id.btnVoice) // the count has moved on: straight to the tool
        assertEquals(R.id.chatFragment, destination(a))
    }

    @Test
    fun backForANonPremiumUserGoesThroughThePaywallToHome() {
        val a = AppTestSupport.startAt(R.id.dashboardFragment)
        // For an unpaid user, back from the dashboard opens the paywall tagged homeScreen, and
        // closing it goes home.
        a.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle(500)
        assertEquals("homeScreen", from(a))
        closePaywall(a)
        assertEquals(R.id.homeFragment, destination(a))
    }
}
