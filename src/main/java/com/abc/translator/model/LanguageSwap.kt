/*
 * Pairs a source and a target language, both null until a caller sets them.
 */
package com.abc.translator.model

data class LanguageSwap(
    var languageFrom: String? = null,
    var languageTo: String? = null
)
