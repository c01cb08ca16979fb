/*
 * Translates the given text through the activity's ViewModel on the IO dispatcher using its
 * current language codes, and does nothing when either code is null.
 */
package com.abc.translator.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun translateCoroutine(activity: PdfActivity, toTranslate: String) {
    if (activity.fromLanguage != null && activity.toLanguage != null) {
        val viewModel = activity.viewModel
        // The codes are copied before switching threads, so the request uses the values seen at
        // the null check.
        val from = activity.fromLanguage!!
        val to = activity.toLanguage!!
        withContext(Dispatchers.IO) {
            viewModel.translate(from, to, toTranslate)
        }
    }
}
