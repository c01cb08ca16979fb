/*
 * Reads text from the back camera and returns one piece of it to the screen below. onViewCreated
 * creates the analysis executor and wires the capture button. It then starts the camera, or asks
 * for permission first. startCamera binds a preview and an ImageAnalysis whose CMAnalyzer reports
 * recognised text to onResult. onResult ignores results until the button sets capturing; then it
 * takes the first non-blank text, stops analysis and pops back. onDestroyView closes the executor
 * and recogniser that onViewCreated and startCamera created.
 */
package com.abc.translator.ui.frags.translator

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.callbacks.TextRecogntionResult
import com.abc.translator.databinding.FragmentCameraBinding
import com.abc.translator.extras.CMAnalyzer
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Camera preview with text recognition on every frame; the capture button shows the busy overlay
 * and hands the next recognised text back to the translator as "camera_result".
 */
@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment(), TextRecogntionResult {

    private var _binding: FragmentCameraBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var cameraExecutor: ExecutorService
    private var analysis: ImageAnalysis? = null
    private var analyzer: CMAnalyzer? = null
    /**
     * Set by the capture button and cleared by onResult, so at most one result is sent for each
     * press.
     */
    private var capturing = false

    /**
     * Registered as a property initializer because the Activity Result API needs launchers
     * registered before the fragment is created.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                startCamera()
            } else {
                Toast.makeText(requireContext(), R.string.permission_required, Toast.LENGTH_SHORT).show()
                // Without the camera permission the screen leaves right away.
                findNavController().popBackStack()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new executor is made for each view, matching the shutdown in onDestroyView.
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.cameraCaptureButton.setOnClickListener {
            // Pressing only arms the flag; the text sent back comes from the next frame whose
            // result is non-blank.
            capturing = true
            binding.lytp.visibility = View.VISIBLE
            binding.progressBar2.visibility = View.VISIBLE
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // The provider future can complete after the view is destroyed, so binding is skipped
            // once _binding is null.
            if (_binding == null) return@addListener
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.viewFinder.surfaceProvider) }
                analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { it.setAnalyzer(cameraExecutor, CMAnalyzer(this).also { a -> analyzer = a }) }
                // Clears earlier use cases so a repeated startCamera does not bind the preview and
                // analysis twice.
                provider.unbindAll()
                // Tied to the view's lifecycle, so the camera stops when the view is destroyed
                // even if the fragment lives on.
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                // No usable camera: the screen stays without a preview.
                Log.e("CameraFragment", "Camera unavailable", e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onResult(value: String?) {
        // Example: before any press, every result is dropped. After a press, "  Hello " passes and
        // is sent as "Hello", while a blank result keeps waiting.
        if (!capturing || value.isNullOrBlank() || _binding == null) return
        // Cleared before anything else so a later frame arriving before clearAnalyzer cannot post
        // a second result.
        capturing = false
        analysis?.clearAnalyzer()
        // The listener must use the request key "camera_result" and the bundle key "text" to read
        // this value.
        parentFragmentManager.setFragmentResult("camera_result", bundleOf("text" to value.trim()))
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
        analyzer?.recognizer?.close()
        _binding = null
    }
}
