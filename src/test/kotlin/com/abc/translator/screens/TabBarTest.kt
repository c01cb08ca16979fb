/*
 * Drives the tab bar of SplashUIActivity under Robolectric. Each test starts the activity at one
 * destination through AppTestSupport.startAt, taps views with Screens.click, then checks the
 * navigation destination and the fragmentName text. Taps on the dictionary, chat and word tabs
 * land on premiumFragment with a from tag naming the tab, and the tool itself opens only after
 * closePaywall. The translator, word game and menu taps switch destination directly. The more-menu
 * test reaches its popup by reflection into WindowManagerGlobal, because a popup menu is shown in
 * a window of its own outside the activity's view tree.
 */
package com.abc.translator.screens

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.screens.Screens.back
import com.abc.translator.screens.Screens.click
import com.abc.translator.screens.Screens.closePaywall
import com.abc.translator.screens.Screens.destination
import com.abc.translator.screens.Screens.from
import com.abc.translator.ui.SplashUIActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabBarTest {
    @Before fun setUp() = Screens.freshClicks()

    /**
     * Reads the text of the fragmentName view, which the tests compare with each tool's display
     * name, e.g. "Chat Translation".
     */
    private fun header(a: SplashUIActivity) = a.findViewById<TextView>(R.id.fragmentName).text.toString()

    @Test
    fun paidTabsWithNoInterstitialGoThroughThePaywallToTheirTool() {
        val a = AppTestSupport.startAt(R.id.translatorFragment)
        assertEquals("Language Translator", header(a))
        // Each paid tab is paired with the tag the paywall records as its origin. After each
        // check, back returns before the next tab is tried.
        val tabs = mapOf(R.id.dictionaryBtn to "dictionary", R.id.chatTranslatorBtn to "chat", R.id.pronouncerWordBtn to "word")
        for ((tab, tag) in tabs) {
            click(a, tab)
            assertEquals(R.id.premiumFragment, destination(a))
            assertEquals(tag, from(a))
            back(a)
        }
        // A second tap on the chat tab, followed by closing the paywall, shows that the tool opens
        // after the paywall instead of stopping there.
        click(a, R.id.chatTranslatorBtn)
        closePaywall(a)
        assertEquals(R.id.chatFragment, destination(a))
        assertEquals("Chat Translation", header(a))
    }

    @Test
    fun freeTabsAndTheMenuButtonSwitchDirectly() {
        val a = AppTestSupport.startAt(R.id.dictionaryFragment)
        assertEquals("Advanced Dictionary", header(a))
        click(a, R.id.translatorBtn)
        assertEquals(R.id.translatorFragment, destination(a))
        click(a, R.id.wordGameBtn)
        assertEquals(R.id.wordGameFragment, destination(a))
        // Back leaves the word game before the menu button is tried.
        back(a)
        click(a, R.id.menueBar)
        assertEquals(R.id.homeFragment, destination(a))
    }

    @Test
    fun moreMenuOpensHistory() {
        val a = AppTestSupport.startAt(R.id.wordFragment)
        assertEquals("Word Pronouncer", header(a))
        click(a, R.id.moreBtn)
        // The popup's list is found in the newest window, and its item at position 1 must read
        // History.
        val list = findList(popupRoot())!!
        assertEquals("History", list.adapter.getItem(1).toString())
        // The child view, position and id are passed as a real tap would report them, and
        // idle(500) then lets the navigation settle.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1))
        AppTestSupport.idle(500)
        assertEquals(R.id.historyFragment, destination(a))
    }

    /** The popup menu's window is the last one added. */
    private fun popupRoot(): View {
        // WindowManagerGlobal is hidden platform API, so its singleton and its private mViews list
        // of root views are reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        // Taking the last root view depends on the popup's window having been added after the
        // activity's own window.
        return (views as List<*>).last() as View
    }

    /**
     * Depth-first search that returns the first ListView in the tree under v. It returns null when
     * the tree holds none, e.g. when v is a leaf view that is not a list.
     */
    private fun findList(v: View): ListView? = when (v) {
        is ListView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }
}
