/*
 * Holds a LiveData of translation results and fills it by calling
 * TranslationRepository.translateText on the IO dispatcher. init must run first, since the
 * repository and the LiveData both start null and the safe calls make getTranslationAsync do
 * nothing before then.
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

class VoiceActivityVM : ViewModel() {
    private var translationRepository: TranslationRepository? = null
    var translation: MutableLiveData<Resource<String>>? = null

    fun init(translatorApp: TranslatorApp?) {
        if (translatorApp != null) {
            Log.v("", "")
        }

        // Repeated init calls return here, so observers keep the same LiveData and only one
        // repository is created.
        if (translation != null) {
            return
        }

        translation = MutableLiveData()
        translationRepository = TranslationRepository()
    }

    suspend fun getTranslationAsync(from: String, to: String, text: String) {
        withContext(Dispatchers.IO) {
            val response = translationRepository?.translateText(from, to, text)
            withContext(Dispatchers.Main) {
                translation?.postValue(response)
            }
        }
    }
}
