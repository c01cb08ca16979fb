/*
 * Builds the fixed set of 20 languages offered for selection, each a LanguagesModel pairing a
 * display name, a language code and a drawable. It returns them ordered by name rather than in the
 * order they are added.
 */
package com.abc.translator.utils

import com.abc.translator.R
import com.abc.translator.ui.frags.languageOnboarding.data.model.LanguagesModel

fun getLanguagelist():ArrayList<LanguagesModel>
{
    // A new list is built on every call, so a caller may reorder or edit its copy without changing
    // what the next caller gets.
    val languages = ArrayList<LanguagesModel>()
    languages.add(LanguagesModel("English", "en",R.drawable.circular_usa))
    languages.add(LanguagesModel("Arabic", "ar",R.drawable.circular_arabic))
    languages.add(LanguagesModel("Russian", "ru",R.drawable.circular_russia))
    languages.add(LanguagesModel("Bengali", "bn",R.drawable.circular_bangladesh))
    languages.add(LanguagesModel("Hindi", "hi",R.drawable.circular_india))
    languages.add(LanguagesModel("Ukrainian", "uk",R.drawable.circular_ukraine))
    languages.add(LanguagesModel("Vietnamese", "vi",R.drawable.circular_vietnam))
    languages.add(LanguagesModel("Japanese", "ja",R.drawable.circular_japan))
    languages.add(LanguagesModel("Swedish", "sv",R.drawable.circular_sweden))
    languages.add(LanguagesModel("Malay", "ms",R.drawable.circular_malaysia))
    languages.add(LanguagesModel("French", "fr",R.drawable.circular_france))
    languages.add(LanguagesModel("Italian", "it",R.drawable.circular_italy))
    languages.add(LanguagesModel("Turkish", "tr",R.drawable.circular_turkey))
    languages.add(LanguagesModel("Thai", "th",R.drawable.circular_thailand))
    languages.add(LanguagesModel("Portuguese", "pt",R.drawable.circular_portugal))
    languages.add(LanguagesModel("Spanish", "es",R.drawable.spanish))
    languages.add(LanguagesModel("German", "de",R.drawable.circular_germany))
    languages.add(LanguagesModel("Netherlands Dutch", "nl",R.drawable.circular_netherlands))
    languages.add(LanguagesModel("Czech", "cs",R.drawable.circular_czech))
    languages.add(LanguagesModel("Urdu", "ur",R.drawable.circular_pakistan))

    // Sorts by plain String comparison of the display name, so insertion order does not matter.
    // English ends up fourth, after Arabic, Bengali and Czech, and "Netherlands Dutch" falls
    // between Malay and Portuguese.
    languages.sortBy { it.name }

    return languages
}
