// Stand-in for ML Kit's TextRecognizerOptions (com.google.mlkit:text-recognition): Latin script,
// read by the Tesseract-backed TextRecognizer stand-in with its English data.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {}
}
