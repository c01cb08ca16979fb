/*
 * Mutable record for one message entry; only flag lacks a default, so callers must pass it.
 */
package com.abc.translator.model

data class VoiceMessageAd(
    var isAd : Boolean = false,
    var text: String = "",
    var translation: String = "",
    var flag: String,
    var language: String = "",
    var languageCode: String = "",
    var isSpeakingFrom: Boolean = true,

    var id : Int = 0
)
