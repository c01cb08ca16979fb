/*
 * Checks the History and Favourites screens against a list seeded into DataHolder before every
 * test. It holds two entries stored under Constants.dataStoreHistory, and only the second is
 * marked favourite. History lists "good night" first. Tapping a row reopens that pair in
 * TranslatorFragment with both texts and the French target label, and translating again uses that
 * pair. The star marks an entry favourite, and delete asks for confirmation before removing the
 * entry from the store. On Favourites only starred entries appear, and delete clears the star
 * instead of removing the entry.
 */
package com.abc.translator.translator

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.abc.translator.AppTestSupport.currentFragment
import com.abc.translator.AppTestSupport.idle
import com.abc.translator.AppTestSupport.idleUntil
import com.abc.translator.AppTestSupport.startAt
import com.abc.translator.R
import com.abc.translator.extras.DataHolder
import com.abc.translator.model.History
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.ui.frags.translator.TranslatorFragment
import com.abc.translator.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** History and Favourites over saved translations, as the translator saves them (language labels). */
@RunWith(RobolectricTestRunner::class)
class HistoryScreensTest {

    private lateinit var activity: SplashUIActivity
    /**
     * A getter, so each read builds DataHolder on the current application and sees what the
     * screens have written.
     */
    private val store get() = DataHolder(RuntimeEnvironment.getApplication())

    @Before
    fun seed() {
        // Only "good night" starts as favourite, so History shows two rows and Favourites one.
        // Labels are saved the way the translator saves them, with "French " keeping its trailing
        // space.
        store.saveArrayList(arrayListOf(
            History("good morning", "bonjour", "French ", "English", false, 1),
            History("good night", "buenas noches", "Spanish", "English", true, 2)
        ), Constants.dataStoreHistory)
    }

    /**
     * Stores the started activity so that screen, row and rows read the fragment it currently
     * shows.
     */
    private fun open(destination: Int) { activity = startAt(destination) }
    private fun screen() = currentFragment(activity).requireView()
    /**
     * getChildAt indexes the laid-out rows, so row 0 is the top row on screen.
     */
    private fun row(i: Int): View = screen().findViewById<RecyclerView>(R.id.rvLanguage).getChildAt(i)
    private fun rows() = screen().findViewById<RecyclerView>(R.id.rvLanguage).childCount
    private fun confirm() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun historyListsNewestFirstAndATapReopensItInTheTranslator() {
        // Only this test translates, so only this test starts the server.
        standin.StandInServer.start()
        open(R.id.historyFragment)
        assertEquals(2, rows())
        assertEquals("good night", row(0).findViewById<TextView>(R.id.txtText).text.toString())

        row(1).findViewById<View>(R.id.txtText).performClick()
        idle()
        assertTrue(currentFragment(activity) is TranslatorFragment)
        val input = screen().findViewById<TextView>(R.id.editTextToTranslate)
        val result = screen().findViewById<TextView>(R.id.editTextTranslation)
        assertEquals("good morning", input.text.toString())
        assertEquals("bonjour", result.text.toString())
        assertTrue(result.isShown)
        assertTrue(screen().findViewById<View>(R.id.btnCopyTo).isShown)
        // Trimmed, because the label may keep the stored trailing space of "French ".
        assertEquals("French", screen().findViewById<TextView>(R.id.languageTwoDropDown).text.toString().trim())

        // Translating again uses the reopened pair.
        input.text = "good night"
        screen().findViewById<View>(R.id.btnTranslate).performClick()
        // Waits past both the reopened text and the "Translating..." placeholder, so the check
        // sees the new result.
        idleUntil(15_000) { result.text.toString() != "bonjour" && result.text.toString() != "Translating..." }
        assertEquals("bonne nuit", result.text.toString())
    }

    @Test
    fun starMarksAnEntryFavourite() {
        open(R.id.historyFragment)
        row(1).findViewById<View>(R.id.imgFav).performClick()
        idle()
        // Starring "good morning" makes both entries favourite, because "good night" already was.
        assertTrue(store.getArrayList(Constants.dataStoreHistory)!!.all { it.isFavourite })
    }

    @Test
    fun deleteAsksAndThenRemovesTheEntry() {
        open(R.id.historyFragment)
        row(0).findViewById<View>(R.id.imgDelete).performClick()
        idle()
        // Before the confirmation nothing is removed.
        assertEquals(2, store.getArrayList(Constants.dataStoreHistory)!!.size)
        confirm()
        assertEquals(listOf("good morning"), store.getArrayList(Constants.dataStoreHistory)!!.map { it.text })
        assertEquals(1, rows())
    }

    @Test
    fun favouritesListOnlyStarredAndDeleteOnlyUnstars() {
        open(R.id.favouriteFragment)
        assertEquals(1, rows())
        assertEquals("good night", row(0).findViewById<TextView>(R.id.txtText).text.toString())
        // The star is hidden on Favourites.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.imgFav).visibility)

        row(0).findViewById<View>(R.id.imgDelete).performClick()
        idle()
        confirm()
        // textView22 becomes visible once the list is empty.
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.textView22).visibility)
        // Both entries remain, neither of them starred, so delete here only removes the star.
        assertEquals(listOf(false, false), store.getArrayList(Constants.dataStoreHistory)!!.map { it.isFavourite })
    }
}
