/*
 * Mutable game word entry holding a hint, an id and a done flag, each with a default.
 */
package com.abc.translator.model

data class GameGift(
    var word: String = "",
    var hint: String = "",
    var id: Int = 0,
    var done: Boolean = false
)
