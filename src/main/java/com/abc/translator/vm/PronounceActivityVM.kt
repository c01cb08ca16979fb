/*
 * Wraps TranslationRepository.getPronounceText in an async job on viewModelScope, so callers await
 * a Deferred that yields the repository's LiveData. init creates the repository; without it, the
 * Deferred resolves to null.
 */
package com.abc.translator.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.abc.translator.TranslatorApp
import com.abc.translator.model.Resource
import com.abc.translator.repos.TranslationRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PronounceActivityVM : ViewModel(){
    private var translationRepository: TranslationRepository? = null
    private var mutableLiveData: MutableLiveData<Resource<String?>>? = null
    fun init(translatorApp: TranslatorApp?) {
        translatorApp?.let { Log.v("", "") }
        if (mutableLiveData != null)
            return
        translationRepository = TranslationRepository()
    }

    suspend fun getPronounceText(
        text: String
    ): Deferred<MutableLiveData<Resource<String>>?> {
        // The Deferred belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        return viewModelScope.async {
            translationRepository?.getPronounceText(text)
        }
    }

}
