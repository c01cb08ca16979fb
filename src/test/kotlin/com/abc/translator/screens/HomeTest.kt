package com.abc.translator.screens

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.screens.Screens.back
import com.abc.translator.screens.Screens.click
import com.abc.translator.screens.Screens.closePaywall
import com.abc.translator.screens.Screens.destination
import com.abc.translator.screens.Screens.from
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before fun setUp() = Screens.freshClicks()

    @Test
    fun withNoInterstitialEachTileOpensThePaywallAndClosingItOpensTheTool() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        val tiles = mapOf(R.id.btnTranslate to "translate", R.id.btnDic to "dictionary", R.id.btnVoice to "chat",
            R.id.btnPdf to "pdf", R.id.btnPronounce to "word", R.id.btnGame to "game", R.id.btnFavourite to "favourite",
            R.id.btnHistory to "history", R.id.btnAiTranslate to "aitranslator")
        for ((tile, tag) in tiles) {
            click(a, tile)
            assertEquals(R.id.premiumFragment, destination(a))
            assertEquals(tag, from(a))
            back(a)
        }
        click(a, R.id.btnHistory)
        closePaywall(a)
        assertEquals(R.id.historyFragment, destination(a))
    }

    @Test
    fun giftOpensTheWordGame() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        click(a, R.id.imgGift)
        assertEquals(R.id.wordGameFragment, destination(a))
    }

    @Test
    fun menuOpensTheDrawer() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        click(a, R.id.imMenu)
        val drawer = AppTestSupport.currentFragment(a).requireView() as DrawerLayout
        drawer.computeScroll() // the slide settles on a draw, which the looper alone does not run
        AppTestSupport.idle(500)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backGoesToTheExitScreenAndItsBackReturnsHome() {
        val a = AppTestSupport.startAt(R.id.homeFragment)
        a.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle(500)
        assertEquals(R.id.exitFragment, destination(a))
        click(a, R.id.back)
        assertEquals(R.id.homeFragment, destination(a))
    }
}
