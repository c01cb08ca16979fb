/*
 * Gives the domain layer one suspending call for translation: invoking the use case hands the
 * source language, target language and text to the repository and returns its Resource as is.
 */
package com.abc.translator.domain.translatorusecases

import com.abc.translator.model.Resource
import com.abc.translator.model.translationText.TranslationResult
import com.abc.translator.repos.translationRepo.TranslationRepository

import javax.inject.Inject

class TranslateTextUseCase @Inject constructor(
    private val repository: TranslationRepository,
) {
    suspend operator fun invoke(
        from: String,
        to: String,
        text: String,
    ):  Resource<TranslationResult> {
        return repository.translateText(from, to, text)
    }
}
