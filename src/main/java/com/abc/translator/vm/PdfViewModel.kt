/*
 * Renders PDF pages through PdfRep on a background coroutine and publishes either the page list to
 * images or a message to error. Each fetchBitmaps call cancels the previous job first, so an
 * outdated request does not overwrite a newer result.
 */
package com.abc.translator.vm

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.abc.translator.model.Status
import com.abc.translator.repos.PdfPage
import com.abc.translator.repos.PdfRep
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList

class PdfViewModel(private val repository: PdfRep): ViewModel() {
    var job: Job? = null
    var images: MutableLiveData<ArrayList<PdfPage>>? = MutableLiveData()
    var error: MutableLiveData<String>? = MutableLiveData()

    fun fetchBitmaps(pageNo: Int, openedDoc: Uri?) {
        // Cancelling first lets the withContext switch below throw for the old job instead of
        // posting its stale result.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchBitmaps(pageNo,openedDoc)
                withContext(Dispatchers.Main) {
                    // Any status other than SUCCESS sends the response message to error instead of
                    // images.
                    if (response.status == Status.SUCCESS) {
                        images?.postValue(response.data)
                    } else {
                        error?.postValue(response.message)
                    }
                }
            }catch (error:SecurityException){
                // Security, missing-file and I/O failures are each posted to error and logged in
                // the same way.
                this@PdfViewModel.error?.postValue(error.message)
                Log.v("dsds","${error.message}")
            }catch (error: FileNotFoundException){
                this@PdfViewModel.error?.postValue(error.message)
                Log.v("dsds","${error.message}")

            }
            catch (error: IOException){
                this@PdfViewModel.error?.postValue(error.message)
                Log.v("dsds","${error.message}")

            }catch (error: CancellationException){
                // A superseded request ends quietly; only the newest page reports.
                throw error
            }catch (error:Exception){
                // This general handler must stay after the CancellationException clause; otherwise
                // a cancelled job would post its cancellation message as an error.
                this@PdfViewModel.error?.postValue(error.message)
                Log.v("dsds","${error.message}")
            }

        }
    }

}
