/*
 * Fetches a word's meaning from TranslationRepository on the IO dispatcher and publishes it
 * through a LiveData that exists only after init has run.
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

class DictionaryActivityVM : ViewModel() {

    var meaning: MutableLiveData<Resource<String?>>? = null
    private var translationRepository: TranslationRepository? = null
    fun init(translatorApp: TranslatorApp?) {
        translatorApp?.let {
            Log.v("","")
        }
        // A second init call returns here and keeps the existing LiveData and repository, so
        // observers attached earlier stay connected.
        if(meaning != null){
            return
        }
        this.meaning = MutableLiveData<Resource<String?>>()
        this.translationRepository = TranslationRepository()

    }

    /**
     * Before init the repository and LiveData are null, so this does nothing, and a null result
     * from the repository is never posted.
     */
    suspend fun getMeaning(text:String){
        withContext(Dispatchers.IO){
           val result = translationRepository?.getMeaning(text)
            withContext(Dispatchers.Main){
                result?.let {
                    meaning?.postValue(it)
                }
            }
        }

    }
}
