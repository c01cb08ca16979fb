/*
 * Holds a chat response's choices and token usage; backticks let the keyword object serve as a
 * field name.
 */
package com.abc.translator.model.aiTranslatorModel

data class ChatGptData(
    val choices: List<Choice>,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val usage: Usage
)
