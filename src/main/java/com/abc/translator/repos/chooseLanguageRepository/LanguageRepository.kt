/*
 * Injectable wrapper whose two methods pass straight through to LanguagesByCountry and return
 * whatever lists it gives.
 */
package com.abc.translator.repos.chooseLanguageRepository

import com.abc.translator.extras.LanguagesByCountry
import com.abc.translator.model.Language
import javax.inject.Inject

class LanguageRepository @Inject constructor() {

    fun getDefaultLanguages(): List<Language> = LanguagesByCountry.getDefaultLanguages()

    fun getLanguagesByName(query: String): List<Language> = LanguagesByCountry.getLanguageByName(query)
}
