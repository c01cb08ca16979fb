/*
 * On first access, builds one Retrofit client with a fixed base URL and Gson conversion, then
 * caches the ChatGptApiService created from it.
 */
package com.abc.translator.api.aiTranslatorApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    private const val BASE_URL = "https://api.translator.example/v1/"

    val apiService: ChatGptApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ChatGptApiService::class.java)
    }
}
