/*
 * Drives the translator screen through Robolectric as a user would. open() starts SplashUIActivity
 * at the translator destination and keeps it in activity. The helpers view, click, choose and
 * translate then look up views in whichever fragment is current at the moment of each call. click
 * always runs idle() after the click, so each assertion comes after it. Each test checks one
 * control against what the user sees: the translation and its history row, swapped fields, spoken
 * text, the voice result, the clipboard, the cleared state, the full-screen texts, and which
 * object holds the native ad listener.
 */
package com.abc.translator.translator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import com.abc.translator.AppTestSupport.currentFragment
import com.abc.translator.AppTestSupport.navController
import com.abc.translator.AppTestSupport.idle
import com.abc.translator.AppTestSupport.idleUntil
import com.abc.translator.AppTestSupport.startAt
import com.abc.translator.R
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.extras.DataHolder
import com.abc.translator.ui.FullScreenTextUIActivity
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.ui.frags.translator.TranslatorFragment
import com.abc.translator.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The text translator screen as a user drives it, against the stand-in translate page. */
@RunWith(RobolectricTestRunner::class)
class TranslatorScreenTest {

    private lateinit var activity: SplashUIActivity

    /**
     * Every helper reads activity, a lateinit field, so each test must call open() first;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private fun open(): SplashUIActivity = startAt(R.id.translatorFragment).also { activity = it }
    /**
     * Looks the id up again on each call, in the view of the fragment that is current then, so it
     * keeps working after a navigation.
     */
    private fun view(id: Int): TextView = currentFragment(activity).requireView().findViewById(id)
    /**
     * Uses plain View so it also works for image buttons. The idle() after performClick means
     * callers never need to idle themselves after a click.
     */
    private fun click(id: Int) { currentFragment(activity).requireView().findViewById<View>(id).performClick(); idle() }

    /** Picks [name] in the language chooser opened by the drop-down [dropDown]. */
    private fun choose(dropDown: Int, name: String) {
        click(dropDown)
        // currentFragment is read again after the drop-down click, so pickLanguage searches the
        // view of whatever fragment is current once the chooser has opened.
        pickLanguage(currentFragment(activity).requireView(), name)
    }

    private fun translate(text: String) {
        view(R.id.editTextToTranslate).text = text
        click(R.id.btnTranslate)
        // An empty field or the text "Translating..." both count as not done, so the wait ends
        // only on a real result or when the 15_000 limit runs out.
        idleUntil(15_000) { view(R.id.editTextTranslation).text.toString().let { it.isNotEmpty() && it != "Translating..." } }
    }

    @Test
    fun choosingFrenchAndTranslatingGoodMorningShowsBonjourAndSavesHistory() {
        // The server is started before the screen opens, and is running by the time translate()
        // clicks the button and waits for an answer.
        standin.StandInServer.start()
        open()
        choose(R.id.languageTwoDropDown, "French")
        // The chosen language shows as "French " with a trailing space. The history row keeps that
        // exact string as languageTo, while languageFrom is "English" without one.
        assertEquals("French ", view(R.id.languageTwoDropDown).text.toString())

        translate("good morning")

        assertEquals("bonjour", view(R.id.editTextTranslation).text.toString())
        // single() throws unless history holds exactly one row, so this also checks that one
        // translation saves one entry.
        val row = DataHolder(activity).getArrayList(Constants.dataStoreHistory)!!.single()
        assertEquals(listOf("good morning", "bonjour", "English", "French "),
            listOf(row.text, row.translation, row.languageFrom, row.languageTo))
    }

    @Test
    fun swapExchangesLanguagesAndTexts() {
        open()
        view(R.id.editTextToTranslate).text = "hola"
        view(R.id.editTextTranslation).text = "hello"
        click(R.id.btnSwap)
        assertEquals("hello", view(R.id.editTextToTranslate).text.toString())
        assertEquals("hola", view(R.id.editTextTranslation).text.toString())
        // After the swap languageOne reads "Spanish" and languageTwo "English", so the screen must
        // open on the pair English to Spanish.
        assertEquals("Spanish", view(R.id.languageOneDropDown).text.toString())
        assertEquals("English", view(R.id.languageTwoDropDown).text.toString())
    }

    @Test
    fun speakButtonsSpeakEachSide() {
        open()
        view(R.id.editTextToTranslate).text = "hello"
        view(R.id.editTextTranslation).text = "hola"
        click(R.id.btnSpeakFrom)
        click(R.id.btnSpeakTo)
        // Reads the fragment's private TextToSpeech fields by reflection and takes lastSpokenText
        // from Robolectric's shadow. Renaming either field breaks this test only when it runs, not
        // when it compiles.
        fun spoken(field: String) = shadowOf(TranslatorFragment::class.java.getDeclaredField(field)
            .apply { isAccessible = true }.get(currentFragment(activity)) as TextToSpeech).lastSpokenText
        assertEquals("hello", spoken("textToSpeechFrom"))
        assertEquals("hola", spoken("textToSpeechTo"))
    }

    @Test
    fun voiceInputPutsTheRecognisedPhraseInTheInput() {
        open()
        click(R.id.btnMic)
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // The language extra is "en", which matches the source side English that the screen opens
        // with.
        assertEquals("en", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // The result is delivered as if the recogniser had returned the list ["good night"]. The
        // idle() that follows lets the screen handle it before the field is read.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good night")))
        idle()
        assertEquals("good night", view(R.id.editTextToTranslate).text.toString())
    }

    @Test
    fun copyPutsTheTranslationOnTheClipboard() {
        open()
        view(R.id.editTextTranslation).text = "bonjour"
        click(R.id.btnCopyTo)
        // primaryClip!! throws if nothing was copied, so an empty clipboard fails the test here.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("bonjour", clip.getItemAt(0).text.toString())
    }

    @Test
    fun clearEmptiesBothFieldsAndAnEmptyInputIsNotTranslated() {
        open()
        view(R.id.editTextToTranslate).text = "hello"
        view(R.id.editTextTranslation).text = "hola"
        click(R.id.btnClear)
        assertEquals("", view(R.id.editTextToTranslate).text.toString())
        assertEquals("", view(R.id.editTextTranslation).text.toString())
        assertFalse(view(R.id.btnTranslate).isEnabled)

        // View.performClick calls the click listener even on a disabled view, so this still
        // reaches the screen's empty-input check and its toast.
        click(R.id.btnTranslate)
        assertEquals("Enter text to translate.", ShadowToast.getTextOfLatestToast())
        assertEquals("", view(R.id.editTextTranslation).text.toString())
    }

    @Test
    fun maximiseShowsBothTextsFullScreenWithCopyAndClose() {
        open()
        view(R.id.editTextToTranslate).text = "good night"
        view(R.id.editTextTranslation).text = "bonne nuit"
        click(R.id.btnMaximize)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenTextUIActivity::class.java.name, started.component!!.className)

        // The activity is built from the intent the click started, so it gets the same extras the
        // screen put in.
        val full = Robolectric.buildActivity(FullScreenTextUIActivity::class.java, started).setup().get()
        // Blank lines are filtered out, so only the order of the text lines is checked: the source
        // "good night" first, then "bonne nuit".
        assertEquals(listOf("good night", "bonne nuit"),
            full.findViewById<TextView>(R.id.textView16).text.lines().filter { it.isNotBlank() })
        full.findViewById<View>(R.id.btnCopyFrom).performClick()
        val clip = (full.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text reverses the displayed order, with the translation first, then " \n ",
        // then the source: "bonne nuit \n good night".
        assertEquals("bonne nuit \n good night", clip.getItemAt(0).text.toString())
        full.findViewById<View>(R.id.imageView).performClick()
        assertEquals(true, full.isFinishing)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun fullScreenTextSizeFollowsItsLaidOutLinesInPixels() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenTextUIActivity::class.java)
            .putExtra("text", "bonne nuit").putExtra("text2", "good night")
        val full = Robolectric.buildActivity(FullScreenTextUIActivity::class.java, intent).setup().get()
        idle()
        val text = full.findViewById<TextView>(R.id.textView16)
        // The text must be laid out over more than two lines before its size is compared.
        assertTrue(text.lineCount > 2)
        // The message is the actual textSize, so a failure reports the size that was found.
        assertTrue("${text.textSize}", text.textSize < full.dpToPx(20f))
    }

    @Test
    fun leavingTheScreenLetsGoOfItsNativeAdListener() {
        open()
        // Constants is a shared object, so this value applies to everything created after it,
        // including the chooser opened next.
        Constants.text_translation_ad_type = 1 // the native ad from the next view on
        click(R.id.languageOneDropDown)
        // Popping back recreates the translator's view, and with it the native ad from the chooser
        // visit. The translator must then be the registered nativeAdListener.
        navController(activity).popBackStack()
        idle()
        val translator = currentFragment(activity)
        assertSame(translator, NativeAdUtils.nativeAdListener)
        // Opening the chooser again must take the listener off the translator, so a screen the
        // user has left no longer holds the listener.
        click(R.id.languageOneDropDown)
        assertNotSame(translator, NativeAdUtils.nativeAdListener)
        Constants.text_translation_ad_type = 2
    }
}
