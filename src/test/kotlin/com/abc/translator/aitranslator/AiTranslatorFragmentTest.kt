/*
 * Robolectric tests that drive AiTranslatorFragment through its views and check what it shows,
 * copies, speaks and stores. setUp starts StandInServer, sets a chat key and resets the
 * singleClick gate. open() then shows the fragment in place of the splash, with French as the
 * target and in keyboard mode. click() gives each tap 1100 ms of looper time, and tests that wait
 * for a reply poll chatViewModel.loadingState until it turns false. rows() reads the visible texts
 * of each laid-out row, so assertions compare whole rows.
 */
package com.abc.translator.aitranslator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.extras.LocalStorage
import com.abc.translator.ui.frags.aitranslator.AiTranslatorFragment
import com.abc.translator.ui.frags.aitranslator.adapter.MessageType
import com.abc.translator.utils.isProcessingClick
import com.abc.translator.utils.mLastClickTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AiTranslatorFragmentTest {

    @Before
    fun setUp() {
        standin.StandInServer.start()
        // The endpoint takes any key; without one it answers 401.
        System.setProperty("chat.api.key", "test-key")
        // singleClick keeps its gate in process-wide state; each test starts with a clean one.
        mLastClickTime = -10_000
        isProcessingClick = false
    }

    @After
    fun tearDown() {
        // Cleared because System properties are process-wide and would otherwise reach later tests
        // in the same JVM.
        System.clearProperty("chat.api.key")
    }

    /** Opens the AI translator with French as the target, in keyboard mode. */
    private fun open(): AiTranslatorFragment {
        // Saved before the fragment starts so it opens with French as the target. The source is
        // left unset, and the tests expect English there.
        LocalStorage.setLanguagePreference("ai_translate_to_language", "fr", "French", "https://flagcdn.com/fr.png")
        val activity = AppTestSupport.startAt(R.id.aiTranslatorFragment)
        val fragment = AppTestSupport.currentFragment(activity) as AiTranslatorFragment
        // btnkeyboard switches to keyboard mode, where text is typed and sent with btnSend; the
        // mic test skips this tap.
        click(fragment.binding.btnkeyboard)
        return fragment
    }

    private fun click(v: View) {
        v.performClick()
        // Each tap gets 1100 ms of looper clock, so work posted up to that long after the click
        // has run before the test moves on.
        AppTestSupport.idle(1100)
    }

    private fun send(f: AiTranslatorFragment, text: String) {
        f.binding.editTextToTranslate.setText(text)
        click(f.binding.btnSend)
    }

    /** The texts each row shows, row by row. */
    private fun rows(f: AiTranslatorFragment): List<List<String>> {
        val rv = f.binding.recyclerView
        // A RecyclerView has no child views until it is measured and laid out. The 5000 px height
        // leaves room for several rows, and only laid-out rows are read.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { i -> texts(rv.getChildAt(i)) }
    }

    /**
     * Depth-first walk: a TextView yields its text unless empty, a ViewGroup yields its children's
     * texts in order, and other views yield nothing. A group holding TextViews "a", "" and "b"
     * therefore yields ["a", "b"].
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun askingShowsUserRowThenReplyWithItsTranslation() {
        val f = open()
        send(f, "How do I say thank you?")
        // loadingState goes false once the reply or failure row is in place; the 20 s limit keeps
        // a hung request from stalling the run.
        AppTestSupport.idleUntil(20_000) { !f.chatViewModel.loadingState.value }

        val reply = "In English you say \"thank you\". For example: \"I would like to say thank you.\""
        val translated = "In English vous say \"merci\". For example: \"je would like to say merci.\""
        assertEquals(listOf(listOf("How do I say thank you?"), listOf(reply, translated)), rows(f))
        assertEquals("", f.binding.editTextToTranslate.text.toString())
        // The reply is typed out six words at a time: 33 ticks of 100 ms for the first chunk.
        AppTestSupport.idle(3500)
        // The first six space-separated words of reply are In English you say "thank you"., so
        // after 3.5 s the typed text shows exactly that much.
        assertEquals(reply.split(" ").take(6).joinToString(" "), f.binding.aiBotTranslateText.text.toString())
    }

    @Test
    fun anAnswerCutAtTheTokenLimitGetsItsContinuationRow() {
        val f = open()
        // The stand-in repeats the phrase twice, past the 500-token limit.
        send(f, "How do I say " + (1..260).joinToString(" ") { "w$it" } + "?")
        AppTestSupport.idleUntil(30_000) { !f.chatViewModel.loadingState.value }
        val messages = f.chatViewModel.chatResponses.value
        assertEquals(listOf(MessageType.USER_MESSAGE, MessageType.API_RESPONSE, MessageType.API_RESPONSE), messages.map { it.messageType })
        assertEquals(100, messages[2].text.split(" ").size)
    }

    @Test
    fun micModeSendsTheRecognizedPhrase() {
        LocalStorage.setLanguagePreference("ai_translate_to_language", "fr", "French", "https://flagcdn.com/fr.png")
        val activity = AppTestSupport.startAt(R.id.aiTranslatorFragment)
        val f = AppTestSupport.currentFragment(activity) as AiTranslatorFragment
        // Without the keyboard tap the fragment is in mic mode, so btnMic starts speech
        // recognition for a result.
        click(f.binding.btnMic)
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.action)
        // Recognition is requested in "en", the source side, not in the "fr" target.
        assertEquals("en", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The result holds "hello" as its only phrase, which the fragment sends just as it would
        // send typed text.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello")))
        AppTestSupport.idleUntil(20_000) { !f.chatViewModel.loadingState.value }
        assertEquals(listOf(listOf("hello"), listOf("Hello! How can I help you with words and phrases today?", "Bonjour! How can je help vous with words and phrases today?")), rows(f))
    }

    @Test
    fun aReplyRowCopiesAndSpeaksItsTranslation() {
        val f = open()
        send(f, "hello")
        AppTestSupport.idleUntil(20_000) { !f.chatViewModel.loadingState.value }
        // rows(f) runs only for its layout pass, so that child 1, the reply row, exists; its
        // returned texts are dropped.
        val row = f.binding.recyclerView.also { rows(f) }.getChildAt(1)
        row.findViewById<View>(R.id.copyTxt).performClick()
        val clipboard = f.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val translated = "Bonjour! How can je help vous with words and phrases today?"
        // Copy puts the French translation on the clipboard, not the English reply.
        assertEquals(translated, clipboard.primaryClip!!.getItemAt(0).text.toString())
        row.findViewById<View>(R.id.speakTxt).performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // onInit is called only after the speak tap, so the text must be spoken once the engine
        // reports ready rather than at the tap.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine is ready
        assertEquals(translated, tts.lastSpokenText)
        assertEquals("fr", tts.currentLanguage.language)
    }

    @Test
    fun swapExchangesAndKeepsTheLanguages() {
        val f = open()
        click(f.binding.btnSwap)
        assertEquals("French", f.binding.languageOneDropDown.text.toString())
        assertEquals("English", f.binding.languageTwoDropDown.text.toString())
        // getLanguagePreference returns a pair whose first value is the language code; after the
        // swap, "fr" is stored as the source and "en" as the target.
        assertEquals("fr", LocalStorage.getLanguagePreference("ai_translate_from_language", "", "", "").first)
        assertEquals("en", LocalStorage.getLanguagePreference("ai_translate_to_language", "", "", "").first)
    }

    @Test
    fun swappingAgainAndLeavingShutTheSpeechEnginesDown() {
        val f = open()
        click(f.binding.btnSwap)
        val first = ShadowTextToSpeech.getLastTextToSpeechInstance()
        click(f.binding.btnSwap)
        // The second swap shuts down the engine made by the first swap.
        assertTrue(shadowOf(first).isShutdown)
        val second = ShadowTextToSpeech.getLastTextToSpeechInstance()
        f.binding.btnback.performClick()
        AppTestSupport.idle()
        assertTrue(shadowOf(second).isShutdown)
    }

    @Test
    fun helpShowsTheThreePageWalkthroughOnTheFirstTap() {
        val f = open()
        click(f.binding.btnfaq)
        assertEquals(View.VISIBLE, f.binding.info.visibility)
        assertEquals("Hi, I\u2019m Your Personal Translator!", f.binding.aibotInfoHeading.text.toString())
        click(f.binding.btnNext)
        click(f.binding.btnNext)
        assertEquals(View.VISIBLE, f.binding.getStartedBtn.visibility)
        click(f.binding.getStartedBtn)
        assertEquals(View.GONE, f.binding.info.visibility)
        assertEquals(true, f.binding.editTextToTranslate.isEnabled)
    }

    @Test
    fun emptySendOnlyAsksForText() {
        val f = open()
        // Whitespace-only text counts as empty: a toast appears and no message is added.
        send(f, "   ")
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast())
        assertEquals(0, f.chatViewModel.chatResponses.value.size)
    }

    @Test
    fun serviceDownShowsTheFailureRow() {
        val old = System.getProperty("chat.api.url")
        // A URL whose path serves no chat reply makes the request fail, so the reply row carries
        // the failure text.
        System.setProperty("chat.api.url", "https://api.openai.com/v1/missing")
        try {
            val f = open()
            send(f, "How do I say thank you?")
            AppTestSupport.idleUntil(20_000) { !f.chatViewModel.loadingState.value }
            assertEquals(
                listOf(listOf("How do I say thank you?"), listOf("Failed to fetch response. Please try again!")),
                rows(f)
            )
        } finally {
            // Clears the property when there was no earlier value, since System.setProperty
            // rejects a null value.
            if (old == null) System.clearProperty("chat.api.url") else System.setProperty("chat.api.url", old)
        }
    }

    @Test
    fun deleteAsksThenClearsTheRows() {
        val f = open()
        click(f.binding.btnDelete)
        assertEquals("No chat history to delete!", ShadowToast.getTextOfLatestToast())

        send(f, "hello")
        AppTestSupport.idleUntil(20_000) { !f.chatViewModel.loadingState.value }
        assertEquals(2, rows(f).size)
        click(f.binding.btnDelete)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.deleteBtn).performClick()
        AppTestSupport.idle()
        assertEquals(0, rows(f).size)
        assertEquals(View.VISIBLE, f.binding.emptyGraphic.visibility)
    }
}
