/*
 * Fetches a translation as a web page through TranslationApiService, pulls the translated text out
 * of the HTML and wraps the outcome in a Resource.
 */
package com.abc.translator.repos.translationRepo

import com.abc.translator.api.aiTranslatorApi.TranslationApiService
import com.abc.translator.model.Resource
import com.abc.translator.model.translationText.TranslationResult
import org.jsoup.Jsoup
import java.net.URLEncoder
import javax.inject.Inject

class TranslationRepository @Inject constructor(private val translationApiService: TranslationApiService) {

    /**
     * Same page and parse as the legacy repos.TranslationRepository, fetched through Retrofit; an
     * error's text goes into message.
     */
    suspend fun translateText(from: String, to: String, text: String): Resource<TranslationResult> {
        return try {
            // URLEncoder escapes the text, so "a&b c" becomes "a%26b+c" and cannot break the
            // query; from and to are inserted as they are.
            val response = translationApiService.translate(
                "https://translate.google.com/m?hl=en&sl=$from&tl=$to&q=" + URLEncoder.encode(text, "UTF-8")
            )
            val body = response.body()
            // A non-2xx status and a missing body both give an error carrying the HTTP code, for
            // example "Translation failed (429)".
            if (!response.isSuccessful || body == null) {
                Resource.error("Translation failed (${response.code()})", null)
            } else {
                // text() joins the text of every element with class result-container, so a page
                // with none of them still yields success with an empty string.
                Resource.success(TranslationResult(Jsoup.parse(body.string()).getElementsByClass("result-container").text()))
            }
        } catch (e: Exception) {
            Resource.error(e.message ?: "Translation failed", null)
        }
    }
}
