/*
 * Plays the word game screen through Robolectric. Each level is a card in the rvGame list, and the
 * card counted as shown is the first one that is fully visible. All helpers start from that card:
 * level() takes its entry from the GiftGameA adapter's currentList, slots() joins the letters in
 * its EditText slots, and tap() presses the matching letter tiles one by one. Games.levels is
 * shared state. open() empties it before each start, and tests that edit it start the screen again
 * so the new start reads the edited list.
 */
package com.abc.translator.wordsGame

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.adapters.GiftGameA
import com.abc.translator.extras.Games
import com.abc.translator.ui.SplashUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WordsGameTest {
    private lateinit var activity: SplashUIActivity
    private lateinit var rv: RecyclerView

    @Before
    fun open() {
        // Empties the shared list before the screen starts, so levels and done flags left by an
        // earlier test do not carry into this one.
        Games.levels.clear()
        activity = AppTestSupport.startAt(R.id.wordGameFragment)
        rv = activity.findViewById(R.id.rvGame)
    }

    /**
     * Gives -1 when no card is fully visible. level() would then throw when it reads
     * currentList[-1].
     */
    private fun pos() = (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
    private fun level() = (rv.adapter as GiftGameA).currentList[pos()]
    private fun card(): View = rv.layoutManager!!.findViewByPosition(pos())!!
    /**
     * Empty slots add nothing, so "" means every slot is clear. The cast fails if lytWord ever
     * holds a child that is not an EditText.
     */
    private fun slots() = card().findViewById<LinearLayout>(R.id.lytWord).children.joinToString("") { (it as EditText).text }
    private fun click(id: Int) = card().findViewById<View>(id).performClick().also { AppTestSupport.idle() }
    /**
     * Takes the first tile whose text equals each letter, with no idle between taps. For a
     * repeated letter the same first match is searched for each time.
     */
    private fun tap(letters: String) = letters.forEach { c ->
        card().findViewById<LinearLayout>(R.id.lytWordChars).children.first { (it as TextView).text == c.toString() }.performClick()
    }

    @Test
    fun nextWaitsForTheRightWordThenTheGameMovesToTheFollowingLevel() {
        val first = pos()
        click(R.id.imageView24)
        // With no letters placed, next only shows this toast and the shown position stays the
        // same.
        assertEquals("Please complete the level.", ShadowToast.getTextOfLatestToast())
        assertEquals(first, pos())

        tap(level().word)
        assertEquals("Level Completed.", ShadowToast.getTextOfLatestToast())
        // The move to the next card is checked only after idle(600). The completion toast itself
        // is already there right after the last tap.
        AppTestSupport.idle(600)
        assertEquals(first + 1, pos())
        // The label is the position plus one. The fresh list opens at position 0 with "1", so the
        // following card reads "2".
        assertEquals("2", card().findViewById<TextView>(R.id.txtlevel).text.toString())
        assertEquals("", slots())
    }

    @Test
    fun aWrongOrderIsRejectedAndEmptied() {
        val first = pos()
        val word = level().word
        // Moves the first letter to the end, so "cat" is tapped as "atc".
        tap(word.drop(1) + word.first())
        assertEquals("Incorrect word.", ShadowToast.getTextOfLatestToast())
        // The wrong word is checked as emptied only after idle(1100), a longer wait than the 600
        // used after a correct word.
        AppTestSupport.idle(1100)
        assertEquals("", slots())
        assertEquals(first, pos())
        assertFalse(level().done)
    }

    @Test
    fun backspaceTakesTheLastLetterAndClearEmptiesTheSlots() {
        val word = level().word
        tap(word.take(2))
        assertEquals(word.take(2), slots())
        click(R.id.imageView27)
        // Backspace removes only the last placed letter, for example "ca" becomes "c".
        assertEquals(word.take(1), slots())
        // Places letters two and three, so the slots hold three letters before clear. This assumes
        // each word has at least three letters, or substring throws.
        tap(word.substring(1, 3))
        click(R.id.imageView26)
        assertEquals("", slots())
    }

    @Test
    fun hintShowsTheLevelsClue() {
        assertEquals(View.GONE, card().findViewById<View>(R.id.lytHint).visibility)
        click(R.id.imgHint)
        assertEquals(View.VISIBLE, card().findViewById<View>(R.id.lytHint).visibility)
        assertEquals(level().hint, card().findViewById<TextView>(R.id.txtHint).text.toString())
    }

    @Test
    fun previousReturnsToTheSolvedLevelAndNextMovesOnAgain() {
        val first = pos()
        // Previous is disabled on the first card, since no earlier level exists.
        assertFalse(card().findViewById<View>(R.id.imageView25).isEnabled)
        val word = level().word
        tap(word)
        AppTestSupport.idle(600)
        click(R.id.imageView25)
        assertEquals(first, pos())
        // Going back shows the solved word still in its slots and the label "1".
        assertEquals(word, slots())
        assertEquals("1", card().findViewById<TextView>(R.id.txtlevel).text.toString())
        click(R.id.imageView24)
        assertEquals(first + 1, pos())
    }

    @Test
    fun reopeningAfterASolvedLevelShowsTheNumberOfTheCardShown() {
        // Marking the level with id 5 as solved makes the restarted screen show position 5. Its
        // label is position plus one, so "6".
        Games.levels.first { it.id == 5 }.done = true // solved on an earlier visit
        activity = AppTestSupport.startAt(R.id.wordGameFragment)
        rv = activity.findViewById(R.id.rvGame)
        assertEquals(5, pos())
        assertEquals("6", card().findViewById<TextView>(R.id.txtlevel).text.toString())
    }

    @Test
    fun onlyTheLastCardCongratulatesAfterItWasBound() {
        val lm = rv.layoutManager as LinearLayoutManager
        // The last card shows lytCongrat. Scrolling back to position 1 must show lytGame again,
        // even after the last card has been bound.
        lm.scrollToPositionWithOffset(Games.levels.size - 1, 0)
        AppTestSupport.idle()
        assertEquals(View.VISIBLE, card().findViewById<View>(R.id.lytCongrat).visibility)
        lm.scrollToPositionWithOffset(1, 0)
        AppTestSupport.idle()
        assertEquals(View.VISIBLE, card().findViewById<View>(R.id.lytGame).visibility)
    }

    @Test
    fun aTileTappedOnASolvedLevelDoesNotCompleteItAgain() {
        val first = pos()
        tap(level().word)
        AppTestSupport.idle(600)
        click(R.id.imageView25)
        // The first tile is pressed on the solved level reached through previous. After the wait,
        // the shown position must still be the first.
        card().findViewById<LinearLayout>(R.id.lytWordChars).getChildAt(0).performClick()
        AppTestSupport.idle(600)
        assertEquals(first, pos())
    }

    @Test
    fun aWordWithSpacesAroundItCanBeSolved() {
        // Pads every word with spaces and starts the screen again, so it reads the padded words.
        // Tapping only the trimmed letters must still solve the level.
        Games.levels.forEach { it.word = " ${it.word} " }
        try {
            activity = AppTestSupport.startAt(R.id.wordGameFragment)
            rv = activity.findViewById(R.id.rvGame)
            val first = pos()
            tap(level().word.trim())
            AppTestSupport.idle(600)
            assertEquals(first + 1, pos())
        } finally {
            // Runs even when an assertion fails, so the padded words reach no later start.
            Games.levels.clear()
        }
    }

    @Test
    fun premiumButtonOpensThePaywallAndBackArrowGoesHome() {
        activity.findViewById<View>(R.id.premiumBtn).performClick()
        AppTestSupport.idle()
        assertEquals(R.id.premiumFragment, AppTestSupport.navController(activity).currentDestination!!.id)

        // The screen is started again because after the paywall navigation the game screen is no
        // longer current.
        activity = AppTestSupport.startAt(R.id.wordGameFragment)
        activity.findViewById<View>(R.id.imageView).performClick()
        AppTestSupport.idle()
        assertEquals(R.id.homeFragment, AppTestSupport.navController(activity).currentDestination!!.id)
    }
}
