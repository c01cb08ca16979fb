/*
 * Holds one voice entry's text and translation; flag is the only required argument.
 */
package com.abc.translator.model

data class VoiceMessage(
    var text: String = "",
    var translation: String = "",
    var flag: String,
    var language: String = "",
    var languageCode: String = "",
    var isSpeakingFrom: Boolean = true,
    var id: Int = 0
)
