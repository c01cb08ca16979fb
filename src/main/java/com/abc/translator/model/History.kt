/*
 * Mutable translation history entry with both language names, a favourite flag and an id, all
 * defaulted so it can be built empty.
 */
package com.abc.translator.model

data class History(
    var text: String = "",
    var translation: String = "",
    var languageTo: String = "",
    var languageFrom: String = "",
    var isFavourite: Boolean = false,
    var id: Int = 0
)
