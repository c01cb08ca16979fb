/*
 * Exchanges the texts of two language labels and returns the two codes in a LanguageSwap for the
 * caller to store.
 */
package com.abc.translator.extras

import android.widget.TextView
import com.abc.translator.model.LanguageSwap

class TranslationUI {
    companion object {
        fun swap(
            fromText: TextView,
            toText: TextView,
            toName: String,
            fromName: String,
            toCode: String?,
            fromCode: String?
        ): LanguageSwap {
            toText.text = fromName
            fromText.text = toName
            return LanguageSwap(fromCode, toCode)
        }


    }
}
