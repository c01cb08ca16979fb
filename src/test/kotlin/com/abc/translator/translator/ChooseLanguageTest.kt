/*
 * Tests the language chooser activity on its own, started with a type extra the way other screens
 * start it. pickLanguage types a name into the search field, waits until the first row of the list
 * shows that name, and taps it. A pick finishes the activity with result code 14 and an intent
 * carrying the same type and the chosen Language. A search with no match shows noLanguageFoundText
 * and hides the list, and the back arrow finishes with RESULT_CANCELED.
 */
package com.abc.translator.translator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.AppTestSupport.idle
import com.abc.translator.AppTestSupport.idleUntil
import com.abc.translator.AppTestSupport.startApp
import com.abc.translator.R
import com.abc.translator.model.Language
import com.abc.translator.ui.ChooseLanguageUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Types [name] in the chooser under [root] and taps its row once the list shows it. */
internal fun pickLanguage(root: View, name: String) {
    // Setting the text is enough to filter the list; no search button is tapped.
    root.findViewById<TextView>(R.id.textFieldWord).text = name
    val rv = root.findViewById<RecyclerView>(R.id.rvLanguage)
    // Each check runs the looper for another 50 ms and compares the first row's label after
    // trimming, since stored names can carry a trailing space, as "French " does.
    idleUntil { idle(50); rv.getChildAt(0)?.findViewById<TextView>(R.id.textView13)?.text?.trim() == name }
    // The tap goes to the row's lyt view, not to its label.
    rv.getChildAt(0).findViewById<View>(R.id.lyt).performClick()
    idle()
}

/** The language chooser, hosted by ChooseLanguageUIActivity as the chat and PDF screens start it. */
@RunWith(RobolectricTestRunner::class)
class ChooseLanguageTest {

    private fun chooser(type: Int): ChooseLanguageUIActivity {
        startApp() // the splash loads the language list, as on a real start
        // setup() takes the activity through create, start and resume. The type extra is what the
        // result is expected to echo back.
        return Robolectric.buildActivity(ChooseLanguageUIActivity::class.java,
            Intent().putExtra("type", type)).setup().get().also { idle() }
    }

    private fun search(a: Activity, q: String) {
        // Sets the query text and runs the looper so the filtered list is in place before the
        // assertions.
        a.findViewById<TextView>(R.id.textFieldWord).text = q
        idle()
    }

    @Test
    fun searchWithNoMatchShowsNoLanguageFound() {
        val a = chooser(1)
        search(a, "Klingon")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.noLanguageFoundText).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rvLanguage).visibility)
    }

    @Test
    fun pickingALanguageReturnsResult14WithTypeAndLanguage() {
        val a = chooser(2)
        pickLanguage(a.window.decorView, "German")
        val shadow = shadowOf(a)
        assertTrue(a.isFinishing)
        assertEquals(14, shadow.resultCode)
        assertEquals(2, shadow.resultIntent.getIntExtra("type", 0))
        // German must come back with the code de.
        assertEquals("de", (shadow.resultIntent.getSerializableExtra("language") as Language).code)
    }

    @Test
    fun backArrowLeavesCancelled() {
        val a = chooser(1)
        a.findViewById<View>(R.id.backBtn).performClick()
        idle()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
    }
}
