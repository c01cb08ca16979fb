/*
 * Covers the dictionary and word pronouncer screens. search starts the app at dictionaryFragment,
 * types a word and taps search, and the tests then wait for the outcome. A found word is loaded
 * into the dicText WebView with a stylesheet link and an asset base URL. An unknown word gives the
 * "Invalid word!" toast and resets the form, and an empty word starts nothing. One test leaves for
 * the word screen mid-lookup and reads DictionaryActivityVM's meaning to show the result is kept
 * and drawn on return. The pronouncer tests use ShadowTextToSpeech to check the spoken text and
 * that the engine shuts down on leaving.
 */
package com.abc.translator.tools

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.vm.DictionaryActivityVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    /**
     * Runs before each test, so the server is up before any screen looks a word up.
     */
    @Before
    fun server() {
        standin.StandInServer.start()
    }

    /**
     * Returns the fragment's root view so callers can find the WebView and the fields. The work
     * started by the tap continues after this returns.
     */
    private fun search(word: String): View {
        val activity = AppTestSupport.startAt(R.id.dictionaryFragment)
        val root = AppTestSupport.currentFragment(activity).requireView()
        root.findViewById<EditText>(R.id.textFieldWord).setText(word)
        root.findViewById<View>(R.id.btnSearch).performClick()
        return root
    }

    @Test
    fun houseShowsItsMeaningInTheWebViewWithTheStylesheet() {
        val web = search("house").findViewById<WebView>(R.id.dicText)
        // Polls until the last HTML loaded into the WebView contains "hword", which the meaning
        // page carries.
        AppTestSupport.idleUntil(30_000) { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("hword") == true }
        val page = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertTrue(page.data.startsWith("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />"))
        assertTrue(page.data, page.data.contains("a building in which people live"))
    }

    @Test
    fun unknownWordShowsInvalidWordAndClears() {
        val root = search("zzzz")
        AppTestSupport.idleUntil(30_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid word!", ShadowToast.getTextOfLatestToast())
        // After an invalid word the field is cleared, lytMeaning is gone and the search button is
        // enabled again.
        assertEquals("", root.findViewById<EditText>(R.id.textFieldWord).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.lytMeaning).visibility)
        assertTrue(root.findViewById<View>(R.id.btnSearch).isEnabled)
    }

    @Test
    fun aMeaningArrivingWhileAwayShowsOnReturn() {
        val activity = AppTestSupport.startAt(R.id.dictionaryFragment)
        val fragment = AppTestSupport.currentFragment(activity)
        fragment.requireView().findViewById<EditText>(R.id.textFieldWord).setText("house")
        fragment.requireView().findViewById<View>(R.id.btnSearch).performClick()
        // Navigating away right after the tap means the lookup finishes while the dictionary is
        // not showing.
        val nav = AppTestSupport.navController(activity)
        nav.navigate(R.id.wordFragment)
        AppTestSupport.idle()
        // ViewModelProvider(fragment) returns the view model scoped to that fragment, which is the
        // same instance the screen uses. Its meaning gets a value once the lookup finishes.
        val meaning = ViewModelProvider(fragment)[DictionaryActivityVM::class.java].meaning!!
        AppTestSupport.idleUntil(30_000) { meaning.value != null }
        // Popping back builds the view again, and the meaning fetched earlier must appear in the
        // new WebView.
        nav.popBackStack()
        AppTestSupport.idle()
        val web = fragment.requireView().findViewById<WebView>(R.id.dicText)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("a building in which people live"))
    }

    @Test
    fun emptyWordStartsNoLookup() {
        val root = search("")
        // A 1000 ms idle gives any lookup time to start. No page loaded, no toast and an enabled
        // button together show that none did.
        AppTestSupport.idle(1000)
        assertNull(shadowOf(root.findViewById<WebView>(R.id.dicText)).lastLoadDataWithBaseURL)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(root.findViewById<View>(R.id.btnSearch).isEnabled)
    }

    @Test
    fun pronouncerSpeaksTheTypedWord() {
        val activity = AppTestSupport.startAt(R.id.wordFragment)
        val root = AppTestSupport.currentFragment(activity).requireView()
        root.findViewById<EditText>(R.id.textFieldWord).setText("house")
        root.findViewById<View>(R.id.imageView40).performClick()
        // The newest TextToSpeech instance is read after the tap on imageView40.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("house", tts.lastSpokenText)
    }

    @Test
    fun leavingThePronouncerShutsItsEngineDown() {
        val activity = AppTestSupport.startAt(R.id.wordFragment)
        // Read right after the start, before the back press, so that this is the pronouncer's
        // engine.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle(500)
        assertTrue(shadowOf(tts).isShutdown)
    }
}
