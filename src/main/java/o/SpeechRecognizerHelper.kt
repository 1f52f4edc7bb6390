/*
 * Wraps the platform speech recognizer for free-form dictation. startListening creates the
 * recognizer on its first call and reuses it afterwards, so results keep going to the same
 * Callbacks object. That object forwards the first recognized text, or an error code with a short
 * message, to the listener. destroy releases the recognizer and clears the field, so a later start
 * builds a new one.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * The platform's speech recognizer for the speech-to-text module: one recognition at a time, its best result or its
 * error handed to the listener.
 */
class SpeechRecognizerHelper(private val context: Context, private val listener: Listener) {

    interface Listener {
        fun onSpeechResults(result: String)
        fun onError(code: Int, message: String)
    }

    private var recognizer: SpeechRecognizer? = null

    fun isAvailable(): Boolean = SpeechRecognizer.isRecognitionAvailable(context)

    fun checkAvailability(callback: (Boolean) -> Unit) {
        callback(isAvailable())
    }

    fun startListening(language: String) {
        // The recognizer and its listener are set up together only once; a reused recognizer keeps
        // the listener attached here.
        val recognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(Callbacks())
            recognizer = it
        }
        // The language string is passed as given, together with the free-form language model.
        recognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language))
    }

    fun stopListening() {
        recognizer?.stopListening()
    }

    fun destroy() {
        recognizer?.destroy()
        recognizer = null
    }

    private inner class Callbacks : RecognitionListener {
        override fun onResults(results: Bundle?) {
            // Only the first candidate is used. A missing or empty result list is reported with
            // the platform's no-match code, the same as a real no-match error.
            val best = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            if (best != null) listener.onSpeechResults(best) else listener.onError(SpeechRecognizer.ERROR_NO_MATCH, "No match")
        }

        override fun onError(error: Int) {
            // Network and network-timeout errors share one message. Codes not listed still pass
            // their own number, with a general message.
            listener.onError(error, when (error) {
                SpeechRecognizer.ERROR_NO_MATCH -> "No match"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
                SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
                SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network error"
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "Recognizer busy"
                else -> "Recognition error"
            })
        }

        /**
         * The remaining callbacks are left empty, so only final results and errors reach the
         * listener.
         */
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
