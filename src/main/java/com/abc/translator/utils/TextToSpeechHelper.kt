package com.abc.translator.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

class TextToSpeechHelper(context: Context) {

    /**
     * The engine is created with the helper, so it can be ready by the first speak; an engine made
     * in that call would not be initialised yet and drop the utterance. The default locale is
     * applied only after initialisation succeeds.
     */
    private val tts: TextToSpeech = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            tts.language = Locale.getDefault()
        }
    }

    fun speak(text: String) {
        // QUEUE_FLUSH drops any utterance still playing or queued.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    fun shutdown() {
        tts.stop()
        tts.shutdown()
    }
}
