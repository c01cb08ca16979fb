package com.abc.translator.repos

import android.net.Uri
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.abc.translator.model.Resource
import com.abc.translator.model.Status

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jsoup.HttpStatusException
import org.jsoup.Jsoup

class TranslationRepository {

    /**
     * Only text is URL-encoded. from and to go into the query as given.
     */
    suspend fun translateText(from: String, to: String, text: String): Resource<String> {
        try {
            val doc = Jsoup.connect("https://translate.google.com/m?hl=en&sl=${from}&tl=${to}&q=" + URLEncoder.encode(text, "UTF-8"))
                .timeout(6000) // Set timeout here (in milliseconds)
                .get()
            val translatedText = doc.getElementsByClass("result-container")
            // Without a result-container element the text is empty, and SUCCESS then carries an
            // empty string.
            val result = if (translatedText.text() != "" && !TextUtils.isEmpty(translatedText.text())) {
                translatedText.text()
            } else {
                ""
            }

            return Resource(Status.SUCCESS, result, "")
        } catch (e: UnsupportedEncodingException) {
            // Every branch returns ERROR with the exception message, possibly null, as data and an
            // empty message.
            return Resource(Status.ERROR, e.message, "")
        } catch (e: HttpStatusException) {
            return Resource(Status.ERROR, e.message, "")
        } catch (e: MalformedURLException) {
            return Resource(Status.ERROR, e.message, "")
        } catch (e: SocketTimeoutException) {
            return Resource(Status.ERROR, e.message, "")
        } catch (e: IOException) {
            return Resource(Status.ERROR, e.message, "")
        } catch (e: Exception) {
            return Resource(Status.ERROR, e.message, "")
        }
    }

    /**
     * word is encoded as one path segment, so spaces or slashes stay part of the word.
     */
    suspend fun getMeaning(word: String): Resource<String> {

        try {
            // Connect to the Merriam-Webster website with a timeout

            val doc = Jsoup.connect("https://www.merriam-webster.com/dictionary/${Uri.encode(word)}")
                .timeout(6000) // Set timeout here (in milliseconds)
                .get()

            // first() is null when the page has no headword.
            val header = doc.getElementsByClass("hword").first()
            val core = doc.getElementsByClass("vg")

            // The headword is shown bold and followed by a line break, then the HTML of all sense
            // blocks. With no senses, only the headword remains.
            val text = if (header != null) {
                "<b class=\"hword\">${header.html()}</b><br />${core.html()}"
            } else {
                core.html()
            }
            return Resource(Status.SUCCESS, text, "")
        } catch (e: HttpStatusException) {
            // Network-related exception occurred
            return Resource(Status.ERROR, e.message, "")
        } catch (e: MalformedURLException) {
            // Malformed URL exception occurred
            return Resource(Status.ERROR, e.message, "")
        } catch (e: SocketTimeoutException) {
            // Socket timeout exception occurred
            return Resource(Status.ERROR, e.message, "")
        } catch (e: IOException) {
            // Other IO exception occurred
            return Resource(Status.ERROR, e.message, "")
        } catch (e: Exception) {
            // Any other exception occurred
            return Resource(Status.ERROR, e.message, "")
        }
    }

    /**
     * This call switches to the IO dispatcher itself and sets no explicit timeout. The value is
     * posted, so the returned LiveData may still be empty when read right after return.
     */
    suspend fun getPronounceText(word: String): MutableLiveData<Resource<String>> {

        val liveData = MutableLiveData<Resource<String>>()
        var text = ""

        withContext(Dispatchers.IO) {
            try {
                // Connect to the Dictionary.com website
                val doc = Jsoup.connect("https://www.dictionary.com/browse/${Uri.encode(word)}").get()
                val pronounceText = doc.getElementsByClass("evh0tcl1")
                // html() joins the inner HTML of all matches, so no match gives an empty string
                // that is still reported as SUCCESS.
                text = pronounceText.html()
                liveData.postValue(Resource(Status.SUCCESS, text, ""))
            } catch (e: HttpStatusException) {
                // Network-related exception occurred
                liveData.postValue(Resource(Status.ERROR, e.message, ""))
            } catch (e: MalformedURLException) {
                // Malformed URL exception occurred
                liveData.postValue(Resource(Status.ERROR, e.message, ""))
            } catch (e: SocketTimeoutException) {
                // Socket timeout exception occurred
                liveData.postValue(Resource(Status.ERROR, e.message, ""))
            } catch (e: IOException) {
                // Other IO exception occurred
                liveData.postValue(Resource(Status.ERROR, e.message, ""))
            } catch (e: Exception) {
                // Any other exception occurred
                liveData.postValue(Resource(Status.ERROR, e.message, ""))
            }
        }

        return liveData
    }

}
