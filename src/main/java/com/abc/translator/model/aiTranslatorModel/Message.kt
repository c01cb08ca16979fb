/*
 * One chat entry, made of a role label and its text content.
 */
package com.abc.translator.model.aiTranslatorModel

data class Message(
    val role: String,
    val content: String
)
