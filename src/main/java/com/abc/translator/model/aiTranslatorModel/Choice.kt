/*
 * One response alternative, pairing a message with its finish_reason and index.
 */
package com.abc.translator.model.aiTranslatorModel

data class Choice(
    val message: Message,
    val finish_reason: String,
    val index: Int
)
