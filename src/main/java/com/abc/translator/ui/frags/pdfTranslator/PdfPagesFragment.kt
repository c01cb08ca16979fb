/*
 * Lets the user pick a PDF, shows one rendered page at a time, and runs on-device text recognition
 * on the page shown. Picking a document makes the view model load page 0. Its images LiveData then
 * drives the picture and the page count, and the arrow buttons ask for other pages. The recognized
 * text, or null, goes through scannedText into a fragment result named "pdfScanResult", and then
 * the fragment pops itself off the back stack.
 */
package com.abc.translator.ui.frags.pdfTranslator

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.abc.translator.TranslatorApp
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.FragmentPdfPagesBinding
import com.abc.translator.repos.PdfPage
import com.abc.translator.vm.PdfViewModel
import com.abc.translator.vm.PdfViewModelFactory
import com.bumptech.glide.Glide
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.IOException

class PdfPagesFragment: Fragment(), OnClick<Bitmap?> {

    private var _binding: FragmentPdfPagesBinding? = null
    /**
     * Throws if read before onCreateView or after the binding is cleared, so it is only used while
     * the view exists.
     */
    private val binding get() = _binding!!
    var lang: String? = null
    var numPages: Int = 0
    var openedDoc: Uri? = null
    /**
     * Zero-based index of the page shown; the label adds one.
     */
    var pageNo=0
    /**
     * Set only by itemClickResult; each value, null included, closes the screen through the
     * observer in onViewCreated.
     */
    var scannedText = MutableLiveData<String?>()
    private val mViewModel by viewModels<PdfViewModel> {
        // The cast fails unless the application is TranslatorApp, whose PDF repository the factory
        // passes to the view model.
        PdfViewModelFactory((requireActivity().application as TranslatorApp).repositoryPdf)
    }

    /**
     * Registered as a field so the launcher exists before the fragment starts, as the result API
     * requires.
     */
    private val pickPdf: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { result ->
            if(result!=null) {
                openedDoc = result
                // Each fetch asks for one page index, and the rendered page arrives on
                // mViewModel.images.
                mViewModel.fetchBitmaps(0,openedDoc)
            }
            else{
                // A null result means the picker was cancelled.
                Toast.makeText(requireContext(), "Import Unsuccessful! Try another file.",Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdfPagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lang = arguments?.getString("lang")
        // The picker opens again every time the view is created.
        pickPdf.launch(arrayOf("application/pdf"))
        binding.next.setOnClickListener {
            val previousPageNo=pageNo
            // With numPages = 3 and pageNo = 2, nothing changes and no fetch is made; with
            // numPages = 0 the button does nothing.
            if(pageNo<numPages-1) pageNo=pageNo+1
            if(previousPageNo!=pageNo) mViewModel.fetchBitmaps(pageNo,openedDoc)
        }
        binding.prev.setOnClickListener {
            val previousPageNo=pageNo
            if(pageNo>0) pageNo -= 1
            if(previousPageNo!=pageNo) mViewModel.fetchBitmaps(pageNo,openedDoc)
        }
        scannedText.observe(viewLifecycleOwner){ text->
            val result = Bundle().apply {
                putString("text", text)
            }
            parentFragmentManager.setFragmentResult("pdfScanResult", result)
            findNavController().popBackStack()
        }
        // A null message falls back to a default text, and either way the screen closes.
        mViewModel.error?.observe(viewLifecycleOwner){
            Toast.makeText(requireContext(), it ?: "Unreachable Content Found!",Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        }
        // Shared by the images observer and the click listeners below, so a tap scans whichever
        // page arrived last; before the first page arrives a tap does nothing.
        var page: PdfPage? = null
        var bitmap: Bitmap?=null
        mViewModel.images?.observe(viewLifecycleOwner) {
            // Free the previously shown page before displaying the new one
            bitmap?.recycle()
            page=it?.get(0)
            bitmap=page?.bitmap
            // A null list leaves the count at 0, which keeps the next button from moving.
            numPages = page?.numOfPage ?: 0
            Glide.with(this)
                .asBitmap()
                .load(page?.bitmap)
                .timeout(1000)
                .useUnlimitedSourceGeneratorsPool(false)
                .skipMemoryCache(true)
                .disallowHardwareConfig()
                .into(binding.imageView48)
            // With pageNo 0 and numPages 3 this reads "Page 1 of 3".
            binding.textView48.text = "Page ${pageNo + 1} of ${numPages}"
        }
        binding.imageView49.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.imageView48.setOnClickListener {
            itemClickResult(page?.bitmap,"")
        }
        binding.button3.setOnClickListener {
            itemClickResult(page?.bitmap,"")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Returns without posting when bmp is null, so the screen stays open.
     */
    override fun itemClickResult(bmp: Bitmap?, name: String) {
        if (bmp != null) {
            try {
                val image = InputImage.fromBitmap(bmp,0)
                // The client is closed in both the success and failure listeners once processing
                // ends.
                val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                val result = recognizer.process(image)
                    .addOnSuccessListener { visionText ->
                        var text=""
                        for (block in visionText.textBlocks) {
                            for (line in block.lines) {
                                for (element in line.elements) {
                                    // Every element gets a leading space, so the elements Hello
                                    // and world give " Hello world".
                                    text += " ${element.text}"
                                }
                            }
                        }
                        scannedText.postValue(text)
                        recognizer.close()
                    }
                    .addOnFailureListener { e ->
                        scannedText.postValue(null)
                        recognizer.close()
                    }
            }
            catch (ex: IOException){
                // Posting null still closes the screen, with a null text result.
                scannedText.postValue(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view, so no view references outlive it.
        _binding = null
    }
}
