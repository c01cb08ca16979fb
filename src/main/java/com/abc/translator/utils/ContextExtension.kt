/*
 * Reads a string resource and turns any failure into a generic exception that does not keep the
 * original cause.
 */
package com.abc.translator.utils

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.getStringResource(resourceId: Int): String {
    return try {
        ContextCompat.getString(this, resourceId)
    } catch (ex: Exception) {
        throw Exception("invalid resource id for string")
    }
}
