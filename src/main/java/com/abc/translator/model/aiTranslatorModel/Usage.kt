/*
 * Token counts for one exchange: prompt, completion and total.
 */
package com.abc.translator.model.aiTranslatorModel

data class Usage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)
