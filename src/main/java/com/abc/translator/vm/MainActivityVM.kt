/*
 * Holds two translation results as LiveData and fills them by calling
 * TranslationRepository.translateText on the IO dispatcher. init must run before either suspend
 * method; until then the repository and LiveData are null, and the safe calls turn each request
 * into a no-op.
 */
package com.abc.translator.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.abc.translator.TranslatorApp
import com.abc.translator.model.Resource
import com.abc.translator.repos.TranslationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivityVM : ViewModel(){
    private var translationRepository: TranslationRepository? = null
    var translation: MutableLiveData<Resource<String?>>? = null
    var translationMini: MutableLiveData<Resource<String?>>? = null
    var interstitialAdCount = 1
    fun init(translatorApp: TranslatorApp?) {
        translatorApp?.let { Log.v("", "") }
        // A second init call returns here, so the existing LiveData and repository are kept.
        if (translation != null)
            return
        translation = MutableLiveData()
        translationMini = MutableLiveData()
        translationRepository = TranslationRepository()
    }

    suspend fun getTranslationAsync(from: String, to: String, text: String) {
        withContext(Dispatchers.IO) {
            val translationRes = translationRepository?.translateText(from, to, text)
            // postValue is used because this runs on an IO thread rather than the main thread.
            translation?.postValue(translationRes)
        }
    }

    suspend fun getTranslationMini(from: String, to: String, text: String) {
        withContext(Dispatchers.IO) {
            val translationRes = translationRepository?.translateText(from, to, text)
            translationMini?.postValue(translationRes)
        }
    }
}
