/*
 * Holds the list of languages the screen shows, filling one LiveData either from the repository's
 * default set or from a name search.
 */
package com.abc.translator.viewmodel.chooseLanguageViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.abc.translator.model.Language
import com.abc.translator.repos.chooseLanguageRepository.LanguageRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChooseLanguageViewModel @Inject constructor(private val repository: LanguageRepository) : ViewModel() {
    private val _languages = MutableLiveData<List<Language>>()
    val languages: LiveData<List<Language>> = _languages

    fun loadLanguages() {
        // Languages with a blank name are left out
        _languages.value = repository.getDefaultLanguages().filter { it.name.isNotBlank() }
    }

    /**
     * An empty query restores the filtered default list. Any other query, even whitespace only,
     * publishes the repository's matches unfiltered, so blank names are not removed there.
     */
    fun searchLanguages(query: String) {
        if (query.isEmpty()) {
            loadLanguages()
        } else {
            _languages.value = repository.getLanguagesByName(query)
        }
    }
}
