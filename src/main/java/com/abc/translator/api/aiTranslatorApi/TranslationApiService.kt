/*
 * Suspending GET to a caller-supplied URL; it returns the raw response body with its HTTP status.
 */
package com.abc.translator.api.aiTranslatorApi

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface TranslationApiService {
    @GET
    suspend fun translate(@Url url: String): Response<ResponseBody>
}
