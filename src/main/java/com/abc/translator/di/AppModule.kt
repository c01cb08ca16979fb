/*
 * Hilt module in the singleton component that wires the translation chain: one Retrofit creates
 * TranslationApiService, which builds TranslationRepository, which builds TranslateTextUseCase;
 * the same Retrofit also creates ChatGptApiService. Every binding is @Singleton, so each is built
 * once per application and shared by all injection points.
 */
package com.abc.translator.di

import android.content.Context

import com.abc.translator.api.aiTranslatorApi.ChatGptApiService
import com.abc.translator.api.aiTranslatorApi.TranslationApiService
import com.abc.translator.domain.translatorusecases.TranslateTextUseCase
import com.abc.translator.repos.translationRepo.TranslationRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Dagger matches providers by type, so the order of these functions doesn't matter.
     */
    @Provides
    @Singleton
    fun provideTranslateTextUseCase(translationRepository: TranslationRepository): TranslateTextUseCase {
        return TranslateTextUseCase(translationRepository)
    }

    @Provides
    @Singleton
    fun provideTranslationRepository(
        translationApiService: TranslationApiService,
    ): TranslationRepository {
        return TranslationRepository(translationApiService)
    }
    @Provides
    @Singleton
    fun provideTranslationApiService(retrofit: Retrofit): TranslationApiService {
        return retrofit.create(TranslationApiService::class.java)
    }
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.translator.example/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    @Provides
    @Singleton
    fun provideChatGptApiService(retrofit: Retrofit): ChatGptApiService {
        return retrofit.create(ChatGptApiService::class.java)
    }
    /**
     * Binds the application context as plain Context, so any injected Context is the application
     * one and outlives activities.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }
}
