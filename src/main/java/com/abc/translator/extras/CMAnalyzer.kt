/*
 * Reads Latin-script text from camera frames with ML Kit and hands it to a TextRecogntionResult
 * listener. For each frame, analyze wraps the image and starts asynchronous recognition; the
 * success or failure listener then reports the text and closes the ImageProxy, while frames
 * without an image are closed at once.
 */
package com.abc.translator.extras

import android.annotation.SuppressLint

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.abc.translator.callbacks.TextRecogntionResult
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Called once for each frame whose recognition succeeds or fails; frames with no image never reach
 * it.
 */
class CMAnalyzer(
    val camlistener: TextRecogntionResult,
    ) : ImageAnalysis.Analyzer {
    // One recognizer serves every frame; the camera screen closes it when its view goes.
    val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // Passing the frame's rotation lets the recognizer read the text upright.
            val image =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            // process returns at once, so the frame is closed only inside the listeners; CameraX
            // sends this analyzer no new frame until the current one is closed.
            val result = recognizer.process(image)
                .addOnSuccessListener { visionText ->
                    // Task completed successfully
                    val resultText = visionText.text
                    // Joins every recognized element with a leading space
                    var joinedText = ""
                    for (block in visionText.textBlocks) {
                        val blockText = block.text
                        val blockCornerPoints = block.cornerPoints
                        val blockFrame = block.boundingBox
                        for (line in block.lines) {
                            val lineText = line.text
                            val lineCornerPoints = line.cornerPoints
                            val lineFrame = line.boundingBox
                            for (element in line.elements) {
                                val elementText = element.text
                                val elementCornerPoints = element.cornerPoints
                                val elementFrame = element.boundingBox

                                // Elements from all lines and blocks join with single spaces, so
                                // elements HELLO and WORLD give " HELLO WORLD" and the line breaks
                                // are lost.
                                joinedText += " " +elementText

                            }
                        }
                    }
                    // Falls back to the full recognized text when no elements were found.
                    if (joinedText !="") {
                        camlistener.onResult(joinedText)
                    }else{
                        camlistener.onResult(resultText)
                    }
                    imageProxy.close()
                }
                .addOnFailureListener { e ->
                    // Task failed with an exception
                    camlistener.onResult(null)
                    imageProxy.close()
                }
        } else {
            imageProxy.close()
        }
    }
}
