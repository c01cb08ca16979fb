/*
 * Drives the PDF translator end to end. twoPagePdf writes a real two-page PDF with PDFBox into a
 * temporary folder. pick opens the page picker from pdfFragment, checks that the document request
 * asks for PDFs only, and answers it with that file or with a cancellation. The main test pages
 * through the document, sends page 1 into PdfTranslatorFragment's input, picks French through the
 * language chooser's result and translates. It then checks the history entry, the swap and the
 * clear button. Further tests cover going back while the next page is still drawing, speech
 * engines shutting down on swap and on leaving, and a cancelled picker leaving the screen
 * unchanged.
 */
package com.abc.translator.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.extras.DataHolder
import com.abc.translator.model.Language
import com.abc.translator.utils.Constants
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.ui.frags.pdfTranslator.PdfPagesFragment
import com.abc.translator.ui.frags.pdfTranslator.PdfTranslatorFragment
import com.abc.translator.vm.PdfViewModel
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfTranslatorTest {

    /**
     * JUnit creates and deletes this folder around each test, so every test writes a fresh
     * doc.pdf.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Runs before every test, so the server is up before the screen sends text to translate.
     */
    @Before
    fun server() {
        standin.StandInServer.start()
    }

    /** A two-page PDF: "Hello world" in large print on page 1, "Second" on page 2. */
    private fun twoPagePdf(): Uri {
        val file = File(tmp.root, "doc.pdf")
        // use closes the document even if saving throws. Each line gets a page of its own, so page
        // 1 holds only "Hello world".
        PDDocument().use { doc ->
            for (line in listOf("Hello world", "Second")) {
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 48f)
                    // The 48-point line starts 72 points from the left edge and 600 points up from
                    // the bottom of a default page.
                    it.newLineAtOffset(72f, 600f)
                    it.showText(line)
                    it.endText()
                }
            }
            doc.save(file)
        }
        return Uri.fromFile(file)
    }

    private fun view(activity: SplashUIActivity) = AppTestSupport.currentFragment(activity).requireView()

    /** Opens the page picker from the PDF screen and answers the document picker with [uri]. */
    private fun pick(uri: Uri?): SplashUIActivity {
        val activity = AppTestSupport.startAt(R.id.pdfFragment)
        view(activity).findViewById<View>(R.id.selectPdf).performClick()
        AppTestSupport.idle()
        assertTrue(AppTestSupport.currentFragment(activity) is PdfPagesFragment)
        // nextStartedActivityForResult takes the picker intent the fragment launched off the
        // shadow's queue, so a later read returns the next one, the chooser.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        assertEquals("application/pdf", request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.single())
        // A null uri answers RESULT_CANCELED with no data. Otherwise the answer is RESULT_OK with
        // the file as the intent's data.
        shadowOf(activity).receiveResult(request, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            uri?.let { Intent().setData(it) })
        AppTestSupport.idle()
        return activity
    }

    @Test
    fun pagesReadAndTranslatedIntoFrench() {
        val activity = pick(twoPagePdf())
        // A lambda, so each call reads the label from whatever view the current fragment has at
        // that moment.
        val pageLabel = { view(activity).findViewById<TextView>(R.id.textView48).text.toString() }
        AppTestSupport.idleUntil { pageLabel() == "Page 1 of 2" }
        view(activity).findViewById<View>(R.id.next).performClick()
        AppTestSupport.idleUntil { pageLabel() == "Page 2 of 2" }
        view(activity).findViewById<View>(R.id.prev).performClick()
        AppTestSupport.idleUntil { pageLabel() == "Page 1 of 2" }

        // button3 sends the shown page onward. Reading the page and opening the translator screen
        // may take up to the 30 000 ms limit.
        view(activity).findViewById<View>(R.id.button3).performClick()
        AppTestSupport.idleUntil(30_000) { AppTestSupport.currentFragment(activity) is PdfTranslatorFragment }
        AppTestSupport.idle()
        val input = view(activity).findViewById<EditText>(R.id.editTextToTranslate)
        // The text is trimmed because the extracted page text can carry surrounding whitespace
        // around "Hello world".
        assertEquals("Hello world", input.text.toString().trim())

        // Target language through the chooser (result 14, type 2).
        val now = SystemClock.uptimeMillis()
        // A raw ACTION_DOWN at the view's corner is dispatched instead of a click to open the
        // chooser.
        view(activity).findViewById<View>(R.id.languageTwoDropDown)
            .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        // type 2 marks the target side. The answer echoes it back so the screen knows which label
        // to set.
        assertEquals(2, chooser.getIntExtra("type", 0))
        shadowOf(activity).receiveResult(chooser, 14, Intent().putExtra("type", 2)
            .putExtra("language", Language(37, "French ", "https://flagcdn.com/w80/fr.jpg", "fr")))

        view(activity).findViewById<View>(R.id.btnTranslate).performClick()
        val result = view(activity).findViewById<TextView>(R.id.editTextTranslation)
        AppTestSupport.idleUntil(30_000) { result.text.isNotEmpty() }
        assertEquals("Bonjour le monde", result.text.toString())

        val label = { id: Int -> view(activity).findViewById<TextView>(id).text.toString() }
        assertEquals("French ", label(R.id.languageTwoDropDown))
        // The translation was saved: the history holds exactly one entry, and its text is the
        // source line.
        assertEquals("Hello world", DataHolder(activity).getArrayList(Constants.dataStoreHistory)!!.single().text.trim())

        // Swap moves French to the source side and the translation into the input.
        view(activity).findViewById<View>(R.id.btnSwap).performClick()
        assertEquals("French ", label(R.id.languageOneDropDown))
        assertEquals("Bonjour le monde", input.text.toString())

        // Clearing while the user is in the field resets the screen and stays on it.
        input.requestFocus()
        // imageView23 is tapped while the input has focus.
        view(activity).findViewById<View>(R.id.imageView23).performClick()
        AppTestSupport.idle()
        assertTrue(AppTestSupport.currentFragment(activity) is PdfTranslatorFragment)
        assertEquals("", input.text.toString())
        assertEquals(View.VISIBLE, view(activity).findViewById<View>(R.id.selectPdf).visibility)
    }

    @Test
    fun goingBackBeforeTheNextPageLoadsStaysOnThePages() {
        val activity = pick(twoPagePdf())
        AppTestSupport.idleUntil { view(activity).findViewById<TextView>(R.id.textView48).text.toString() == "Page 1 of 2" }
        val pages = AppTestSupport.currentFragment(activity)
        view(activity).findViewById<View>(R.id.next).performClick()
        // Sleeping on the test thread lets page 2 start drawing before prev is tapped.
        Thread.sleep(100) // page 2 is being drawn
        view(activity).findViewById<View>(R.id.prev).performClick()
        val vm = ViewModelProvider(pages)[PdfViewModel::class.java]
        // Waiting for the view model's job to complete makes sure the interrupted draw has
        // finished before the check that the page picker is still showing.
        AppTestSupport.idleUntil { vm.job!!.isCompleted }
        AppTestSupport.idle()
        assertTrue(AppTestSupport.currentFragment(activity) is PdfPagesFragment)
    }

    @Test
    fun swapAndLeavingShutTheSpeechEnginesDown() {
        val activity = AppTestSupport.startAt(R.id.pdfFragment)
        // The screen's engine exists from the start. After the swap it is shut down, and the
        // newest instance is a different one.
        val first = ShadowTextToSpeech.getLastTextToSpeechInstance()
        view(activity).findViewById<View>(R.id.btnSwap).performClick()
        assertTrue(shadowOf(first).isShutdown)
        val second = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Navigating home leaves the screen, and the second engine must be shut down too.
        AppTestSupport.navController(activity).navigate(R.id.homeFragment)
        AppTestSupport.idle()
        assertTrue(shadowOf(second).isShutdown)
    }

    @Test
    fun cancellingThePickerChangesNothing() {
        val activity = pick(null)
        // A cancelled pick shows the import toast and leaves the input empty and selectPdf
        // visible.
        assertEquals("Import Unsuccessful! Try another file.", ShadowToast.getTextOfLatestToast())
        assertTrue(AppTestSupport.currentFragment(activity) is PdfTranslatorFragment)
        assertEquals("", view(activity).findViewById<EditText>(R.id.editTextToTranslate).text.toString())
        assertEquals(View.VISIBLE, view(activity).findViewById<View>(R.id.selectPdf).visibility)
    }
}
