/*
 * Holds one language row: display name, code and flag drawable id.
 */
package com.abc.translator.ui.frags.languageOnboarding.data.model

data class LanguagesModel(
    val name: String,
    val code: String,
    val flagResId: Int
)
