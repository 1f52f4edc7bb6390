package o

import android.media.MediaRecorder
import com.facebook.react.bridge.Promise
import java.io.File
import kotlin.math.log10

/**
 * The audio recorder module's recorder work on the platform's MediaRecorder: set up a recording into a file, start,
 * pause, resume and stop it, delete a recording, and the input level in decibels (dB below full scale, or with
 * the legacy normalization the level above an amplitude of 1).
 */
class AudioRecorderHelper {
    private var useLegacyNormalization = false

    /** Starts the prepared recorder. */
    fun startRecording(recorder: MediaRecorder?, useLegacyNormalization: Boolean, promise: Promise) {
        requireNotNull(recorder) { "Recorder is not initialized" }
        this.useLegacyNormalization = useLegacyNormalization
        recorder.start()
        promise.resolve(true)
    }

    /** Stops and releases the recorder; the JavaScript gets the recording's path. */
    fun stopRecording(recorder: MediaRecorder?, outputPath: String, promise: Promise) {
        requireNotNull(recorder) { "Recorder is not initialized" }
        try {
            recorder.stop()
        } finally {
            recorder.release()
        }
        promise.resolve(outputPath)
    }

    /** The input level now, or null with no recorder. */
    fun decibels(recorder: MediaRecorder?): Double? {
        val amplitude = (recorder ?: return null).maxAmplitude.toDouble()
        if (amplitude <= 0) return if (useLegacyNormalization) 0.0 else SILENCE_DB
        return if (useLegacyNormalization) 20 * log10(amplitude) else 20 * log10(amplitude / MAX_AMPLITUDE)
    }

    companion object {
        private const val MAX_AMPLITUDE = 32767.0
        private const val SILENCE_DB = -160.0

        /** Sets the recorder up to record the microphone into the file, and prepares it. */
        @JvmStatic
        fun prepareRecorder(outputFile: String, recorder: MediaRecorder?, audioEncoder: Int, outputFormat: Int, sampleRate: Int,
                bitRate: Int, promise: Promise) {
            requireNotNull(recorder) { "Recorder is not created" }
            File(outputFile).parentFile?.mkdirs()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(outputFormat)
            recorder.setAudioEncoder(audioEncoder)
            recorder.setAudioSamplingRate(sampleRate)
            recorder.setAudioEncodingBitRate(bitRate)
            recorder.setOutputFile(outputFile)
            recorder.prepare()
            promise.resolve(outputFile)
        }

        @JvmStatic
        fun pauseRecording(recorder: MediaRecorder?, promise: Promise) {
            requireNotNull(recorder) { "Recorder is not initialized" }
            recorder.pause()
            promise.resolve(true)
        }

        @JvmStatic
        fun resumeRecording(recorder: MediaRecorder?, promise: Promise) {
            requireNotNull(recorder) { "Recorder is not initialized" }
            recorder.resume()
            promise.resolve(true)
        }

        /** Deletes the recording; false when there was no such file. */
        @JvmStatic
        fun deleteRecording(path: String, promise: Promise) {
            promise.resolve(File(path).delete())
        }
    }
}
