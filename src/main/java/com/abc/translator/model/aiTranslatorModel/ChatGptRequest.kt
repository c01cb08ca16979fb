/*
 * Request body of model plus messages; max_tokens falls back to 30 when omitted.
 */
package com.abc.translator.model.aiTranslatorModel

data class ChatGptRequest(
    val model: String,
    val messages: List<Message>,
    val max_tokens: Int = 30
)
