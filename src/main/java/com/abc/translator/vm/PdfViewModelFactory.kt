/*
 * ViewModelProvider factory that ignores modelClass and returns a new PdfViewModel built on the
 * held PdfRep for each create call.
 */
package com.abc.translator.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.abc.translator.repos.PdfRep

class PdfViewModelFactory(private val repository: PdfRep) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PdfViewModel(repository) as T
}
