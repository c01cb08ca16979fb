/*
 * A chat row's text and kind, plus an optional translation and language code.
 */
package com.abc.translator.ui.frags.aitranslator.adapter

data class Message(
    val text: String,
    val messageType: MessageType,
    val translatedText: String? = null,
    val toLanguageCode: String? = null
)

enum class MessageType { USER_MESSAGE, LOADING, API_RESPONSE }
