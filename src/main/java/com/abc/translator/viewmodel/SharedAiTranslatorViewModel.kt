/*
 * ViewModel holding a single mutable flag, isKeyboardMode, initially false.
 */
package com.abc.translator.viewmodel

import androidx.lifecycle.ViewModel

class SharedAiTranslatorViewModel : ViewModel() {
    var isKeyboardMode = false
}
