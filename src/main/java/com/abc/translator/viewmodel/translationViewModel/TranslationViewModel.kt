/*
 * Runs translations through the use case in viewModelScope and reports each run's state on one of
 * two separate LiveData streams, one for the main translation and one for the mini translation.
 * Each call first posts a loading state, then either the use case's own Resource or an error built
 * from the thrown exception. Because the streams are separate, a mini translation never overwrites
 * the main result.
 */
package com.abc.translator.viewmodel.translationViewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.abc.translator.domain.translatorusecases.TranslateTextUseCase
import com.abc.translator.model.Resource
import com.abc.translator.model.translationText.TranslationResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class TranslationViewModel @Inject constructor(private val translateTextUseCase: TranslateTextUseCase) : ViewModel() {

    private val _translationResult = MutableLiveData<Resource<TranslationResult>>()
    val translationResult: LiveData<Resource<TranslationResult>> = _translationResult

    private val _miniTranslationResult = MutableLiveData<Resource<TranslationResult>>()
    val miniTranslationResult: LiveData<Resource<TranslationResult>> = _miniTranslationResult

    public var interstitialAdCount = 1

    /**
     * The use case result is posted as is, so an error state it returns reaches observers
     * unchanged; only thrown exceptions become the failure message here.
     */
    fun translateText(from: String, to: String, text: String) {
        viewModelScope.launch {
            _translationResult.postValue(Resource.loading())

            try {
                val result = translateTextUseCase(from, to, text)
                _translationResult.postValue(result)

            } catch (e: Exception) {
                _translationResult.postValue(Resource.error("Translation failed: ${e.message}", null))
            }
        }
    }

    fun translateMiniText(from: String, to: String, text: String) {
        viewModelScope.launch {
            _miniTranslationResult.postValue(Resource.loading())

            try {
                val result = translateTextUseCase(from, to, text)
                _miniTranslationResult.postValue(result)
            } catch (e: Exception) {
                // Example: an exception with message "timeout" posts "Mini translation failed:
                // timeout" with null data.
                _miniTranslationResult.postValue(Resource.error("Mini translation failed: ${e.message}", null))
            }
        }
    }

    private fun logEvent(message: String) {
        Log.v("TranslationViewModel", message)
    }
}
