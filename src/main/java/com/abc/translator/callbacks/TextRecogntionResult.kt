/*
 * Text recognition result callback; the value may be null, and the default does nothing.
 */
package com.abc.translator.callbacks

interface TextRecogntionResult {
    fun onResult(value: String?) {}
}
