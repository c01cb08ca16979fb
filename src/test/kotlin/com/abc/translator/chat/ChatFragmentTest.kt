/*
 * Robolectric tests of the two-sided voice chat screen. A side's button starts speech recognition
 * in that side's language, and the phrase is translated into the other side's language, shown as a
 * bubble, spoken and saved under "voice_data". speak() plays one turn and waits until the adapter
 * gains an item; bubbles() reads each row's text, translation, language name and side. The tests
 * cover both sides, a late result across a tab switch, reopening and clearing, activity
 * recreation, and engine shutdown.
 */
package com.abc.translator.chat

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.extras.DataHolder
import com.abc.translator.ui.SplashUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {

    @Before
    fun setUp() {
        standin.StandInServer.start()
    }

    private fun rv(activity: SplashUIActivity): RecyclerView =
        AppTestSupport.currentFragment(activity).requireView().findViewById<RecyclerView>(R.id.rvVoiceMessages).also {
            // A layout pass at 1080 by 5000 makes the RecyclerView create its row views before
            // they are read.
            it.measure(0, 0); it.layout(0, 0, 1080, 5000)
        }

    /** Original, translation and language name of each bubble, and whether it is a left (side A) row. */
    private fun bubbles(activity: SplashUIActivity): List<List<Any>> {
        val list = rv(activity)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            fun t(id: Int) = row.findViewById<TextView>(id).text.toString()
            listOf(t(R.id.txtText), t(R.id.txtTranslation), t(R.id.txtLanguage).trim(),
                list.getChildViewHolder(row).itemViewType == 0)
        }
    }

    /** Taps a side's speak button, answers the recognizer with [phrase] and waits for the bubble; returns the engine that speaks. */
    private fun speak(activity: SplashUIActivity, button: Int, phrase: String, code: String): TextToSpeech {
        // Counting first lets the wait below stop as soon as exactly one more bubble exists.
        val count = rv(activity).adapter!!.itemCount
        activity.findViewById<View>(button).performClick()
        // Taken right after the tap, so it is the engine the tap created, not the one made later
        // for the bubble.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.action)
        assertEquals(code, started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase)))
        AppTestSupport.idleUntil(20_000) { rv(activity).adapter!!.itemCount == count + 1 }
        // Another 500 ms of looper clock for work posted after the bubble appears.
        AppTestSupport.idle(500)
        return tts
    }

    /**
     * Null until something has been saved under "voice_data", as the first test checks.
     */
    private fun stored(activity: SplashUIActivity) = DataHolder(activity).getArrayListVoice("voice_data")

    @Test
    fun sideAOnFirstOpenGivesALeftBubbleAndSpeaksIt() {
        val activity = AppTestSupport.startAt(R.id.chatFragment)
        assertNull(stored(activity))
        val tts = speak(activity, R.id.btnSpeakFrom, "good morning", "en")
        assertEquals(listOf(listOf("good morning", "buenos días", "English", true)), bubbles(activity))
        assertEquals("buenos días", shadowOf(tts).lastSpokenText)
        assertEquals(listOf("good morning"), stored(activity)!!.map { it.text })
    }

    @Test
    fun sideBTranslatesBackAndGivesARightBubble() {
        val activity = AppTestSupport.startAt(R.id.chatFragment)
        speak(activity, R.id.btnSpeakFrom, "good morning", "en")
        val tts = speak(activity, R.id.btnSpeakTo, "gracias", "es")
        assertEquals(
            listOf(listOf("good morning", "buenos días", "English", true), listOf("gracias", "thank you", "Spanish", false)),
            bubbles(activity)
        )
        assertEquals("thank you", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun aTranslationThatArrivesWhileOnAnotherTabShowsOnceOnReturn() {
        val activity = AppTestSupport.startAt(R.id.chatFragment)
        speak(activity, R.id.btnSpeakFrom, "good morning", "en")
        activity.findViewById<View>(R.id.btnSpeakTo).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("gracias")))
        // The tab switch comes right after the result is delivered, so the translation completes
        // while the chat screen is not showing.
        activity.findViewById<View>(R.id.wordGameBtn).performClick()
        AppTestSupport.idle(3000)
        assertEquals(R.id.wordGameFragment, AppTestSupport.navController(activity).currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle(1000)
        // Two bubbles with "thank you" shown once: the late translation is neither lost nor added
        // twice on return.
        assertEquals(listOf("buenos días", "thank you"), bubbles(activity).map { it[1] })
    }

    @Test
    fun reopeningShowsTheSavedBubblesAndClearEmptiesThem() {
        val activity = AppTestSupport.startAt(R.id.chatFragment)
        speak(activity, R.id.btnSpeakFrom, "good morning", "en")
        speak(activity, R.id.btnSpeakTo, "gracias", "es")
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle(500)
        assertEquals(R.id.homeFragment, AppTestSupport.navController(activity).currentDestination!!.id)
        // Navigating to chat again builds a new fragment, which must show the saved bubbles.
        AppTestSupport.navController(activity).navigate(R.id.chatFragment)
        AppTestSupport.idle(500)
        assertEquals(listOf("buenos días", "thank you"), bubbles(activity).map { it[1] })

        // imageView28 clears the chat: the list empties, the stored list becomes empty rather than
        // null, and the control hides itself.
        activity.findViewById<View>(R.id.imageView28).performClick()
        AppTestSupport.idle()
        assertEquals(0, bubbles(activity).size)
        assertEquals(0, stored(activity)!!.size)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imageView28).visibility)
    }

    @Test
    fun recreatingTheActivityAddsNoBubble() {
        // Built here instead of through AppTestSupport so that the ActivityController is kept for
        // recreate().
        val controller = Robolectric.buildActivity(SplashUIActivity::class.java).setup()
        AppTestSupport.idle()
        val nav = AppTestSupport.navController(controller.get())
        // Same route that AppTestSupport.startAt takes: chat replaces the splash at the root of
        // the back stack.
        nav.navigate(R.id.chatFragment, null, NavOptions.Builder().setPopUpTo(nav.graph.startDestinationId, true).build())
        AppTestSupport.idle()
        speak(controller.get(), R.id.btnSpeakFrom, "good morning", "en")
        // recreate() destroys and rebuilds the activity; the rebuilt screen must show the one
        // bubble once and keep one stored entry.
        controller.recreate()
        AppTestSupport.idle(500)
        assertEquals(listOf("good morning"), bubbles(controller.get()).map { it[0] })
        assertEquals(1, stored(controller.get())!!.size)
    }

    @Test
    fun replacedAndLeftSpeechEnginesAreShutDown() {
        val activity = AppTestSupport.startAt(R.id.chatFragment)
        val first = speak(activity, R.id.btnSpeakFrom, "good morning", "en")
        val bubble = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The bubble's engine is a separate instance from the one the tap created.
        assertNotSame(first, bubble)
        val second = speak(activity, R.id.btnSpeakTo, "gracias", "es")
        // Side B's turn shuts down both engines from side A's turn, and leaving the screen then
        // shuts down side B's engine.
        assertTrue(shadowOf(first).isShutdown)
        assertTrue(shadowOf(bubble).isShutdown)
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle(500)
        assertTrue(shadowOf(second).isShutdown)
    }
}
