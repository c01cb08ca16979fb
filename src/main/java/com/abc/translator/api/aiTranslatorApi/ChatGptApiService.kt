/*
 * Retrofit interface for a suspending POST; the caller supplies the URL, an Authorization header
 * value and a request body turned into JSON by the converter.
 */
package com.abc.translator.api.aiTranslatorApi

import com.abc.translator.model.aiTranslatorModel.ChatGptData
import com.abc.translator.model.aiTranslatorModel.ChatGptRequest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ChatGptApiService {
    @POST
    suspend fun getChat(
        @Url url: String,
        @Header("Authorization") authentication: String,
        @Body request: ChatGptRequest
    ): ChatGptData
}
