/*
 * Wraps a single translated string as an immutable data class value, with equality and copy
 * generated from it.
 */
package com.abc.translator.model.translationText

data class TranslationResult(val translatedText: String)
