/*
 * Keeps one MediaPlayer per JavaScript key in a map that every call reaches through withPlayer, so
 * a key must first be prepared with preparePlayer. Preparing the same key again releases the old
 * player. Each call answers through its promise: it resolves with true or a value, or rejects with
 * a code for that operation. The requested speed is stored beside the player because it can only
 * be applied while playing. Waveforms are decoded on a new thread with MediaExtractor and
 * MediaCodec, keeping the loudest sample of each slice.
 */
package o

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaPlayer
import android.media.PlaybackParams
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import java.nio.ByteOrder
import kotlin.math.abs

/**
 * The audio player modules' work (AudioPlayerModule, D11AudioWaveform) on the platform's MediaPlayer: players by the JavaScript's key, each prepared from
 * a file path or URL, then started, paused, stopped (back to the start), sought, its volume and speed set, its
 * duration read, and released. The waveform of a file is its
 * decoded 16-bit PCM's peak per slice, from 0 to 1.
 */
class AudioPlayerManager(private val context: ReactApplicationContext) {
    /**
     * Pairs the player with the last requested speed; 1 is normal speed.
     */
    private class Player(val mediaPlayer: MediaPlayer) {
        var speed = 1f
    }

    private val players = HashMap<String, Player>()

    fun preparePlayer(options: ReadableMap, promise: Promise) {
        try {
            val key = requireKey(options)
            val path = options.getString(KEY_PATH) ?: throw IllegalArgumentException("Path is required")
            // Releases the player already held under this key before it is replaced.
            players.remove(key)?.mediaPlayer?.release()
            val mediaPlayer = MediaPlayer()
            val player = Player(mediaPlayer)
            // Stored before preparation finishes; a start in that window hits MediaPlayer's state
            // check and is rejected with START_ERROR.
            players[key] = player
            try {
                mediaPlayer.setDataSource(path)
                if (options.hasKey(KEY_VOLUME)) options.getDouble(KEY_VOLUME).toFloat().let { mediaPlayer.setVolume(it, it) }
            } catch (e: Exception) {
                // The identity check keeps a newer player that a later prepare put under the same
                // key.
                if (players[key] === player) players.remove(key)
                mediaPlayer.release()
                throw e
            }
            mediaPlayer.setOnPreparedListener { promise.resolve(true) }
            // Returning true marks the error as handled, so no completion callback follows.
            mediaPlayer.setOnErrorListener { _, what, extra ->
                if (players[key] === player) players.remove(key)
                mediaPlayer.release()
                promise.reject("PREPARE_ERROR", "Failed to prepare player: $what/$extra")
                true
            }
            // Returns at once; the promise is settled by the prepared or error listener.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // Catches a missing key or path and the rethrown data-source failure.
            promise.reject("PREPARE_ERROR", "Failed to prepare player: ${e.message}")
        }
    }

    fun startPlayer(options: ReadableMap, promise: Promise) = withPlayer(options, promise, "START_ERROR") {
        it.mediaPlayer.start()
        // A non-default speed kept by setPlaybackSpeed is applied again after starting.
        if (it.speed != 1f) it.mediaPlayer.playbackParams = PlaybackParams().setSpeed(it.speed)
        true
    }

    fun pausePlayer(options: ReadableMap, promise: Promise) = withPlayer(options, promise, "PAUSE_ERROR") {
        if (it.mediaPlayer.isPlaying) it.mediaPlayer.pause()
        true
    }

    fun stopPlayer(options: ReadableMap, promise: Promise) = withPlayer(options, promise, "STOP_ERROR") {
        if (it.mediaPlayer.isPlaying) it.mediaPlayer.pause()
        // Pausing and rewinding keeps the player prepared, so it can start again without being
        // prepared anew, which MediaPlayer.stop would require.
        it.mediaPlayer.seekTo(0)
        true
    }

    fun seekToPlayer(options: ReadableMap, promise: Promise) = withPlayer(options, promise, "SEEK_ERROR") {
        // The position is in milliseconds and the fraction is dropped, e.g. 1500.7 becomes 1500.
        it.mediaPlayer.seekTo(options.getDouble(KEY_POSITION).toInt())
        true
    }

    fun setVolume(options: ReadableMap, promise: Promise) = withPlayer(options, promise, "VOLUME_ERROR") {
        val volume = options.getDouble(KEY_VOLUME).toFloat()
        it.mediaPlayer.setVolume(volume, volume)
        true
    }

    /** A speed set while paused applies from the next start (setting it on a paused player would start it). */
    fun setPlaybackSpeed(options: ReadableMap, promise: Promise) = withPlayer(options, promise, "SPEED_ERROR") {
        it.speed = options.getDouble(KEY_SPEED).toFloat()
        if (it.mediaPlayer.isPlaying) it.mediaPlayer.playbackParams = PlaybackParams().setSpeed(it.speed)
        true
    }

    /** The duration in milliseconds. */
    fun getDuration(options: ReadableMap, promise: Promise) = withPlayer(options, promise, "DURATION_ERROR") {
        it.mediaPlayer.duration
    }

    fun releasePlayer(options: ReadableMap, promise: Promise) = withPlayer(options, promise, "RELEASE_ERROR") {
        // Later calls with this key reject with "Player is not prepared".
        players.remove(requireKey(options))
        it.mediaPlayer.release()
        true
    }

    /** The file's waveform, decoded off the calling thread: an array of the given number of peaks. */
    fun extractWaveformData(options: ReadableMap, promise: Promise) {
        val path = options.getString(KEY_PATH)
        // A missing sample count becomes 0, which the check below rejects.
        val samples = if (options.hasKey(KEY_SAMPLES)) options.getInt(KEY_SAMPLES) else 0
        if (path == null || samples <= 0) {
            promise.reject("WAVEFORM_ERROR", "Path and a positive number of samples are required")
            return
        }
        // The promise is settled from this worker thread.
        Thread {
            try {
                val waveform = Arguments.createArray()
                for (peak in extractPeaks(path, samples)) waveform.pushDouble(peak.toDouble())
                promise.resolve(waveform)
            } catch (e: Exception) {
                promise.reject("WAVEFORM_ERROR", "Failed to extract waveform: ${e.message}")
            }
        }.start()
    }

    private fun extractPeaks(path: String, samples: Int): FloatArray {
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            extractor.setDataSource(path)
            // Uses the first track whose MIME type is audio.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw IllegalArgumentException("No audio track")
            val format = extractor.getTrackFormat(track)
            extractor.selectTrack(track)
            // The expected count of 16-bit values over all channels, e.g. 2,000,000 µs at 44,100
            // Hz in stereo gives 88,200 × 2 = 176,400.
            val total = format.getLong(MediaFormat.KEY_DURATION) * format.getInteger(MediaFormat.KEY_SAMPLE_RATE) / 1_000_000L *
                format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            // At least 1, e.g. 176,400 / 100 = 1,764 values per peak; when samples exceeds total,
            // the trailing slices stay 0.
            val perSlice = maxOf(1L, total / samples)
            val peaks = FloatArray(samples)
            var read = 0L
            val decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            // Kept in codec so the finally block stops and releases it once it exists.
            codec = decoder
            decoder.configure(format, null, null, 0)
            decoder.start()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            while (true) {
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        // A negative size means the track is exhausted; the end-of-stream flag is
                        // queued once and feeding stops.
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val index = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                // Negative indices (try again, format or buffers changed) carry no data, so the
                // loop polls again.
                if (index < 0) continue
                val pcm = decoder.getOutputBuffer(index)!!.order(ByteOrder.LITTLE_ENDIAN)
                pcm.position(info.offset)
                // Limits reading to the valid region of this output buffer.
                pcm.limit(info.offset + info.size)
                val shorts = pcm.asShortBuffer()
                while (shorts.hasRemaining()) {
                    // Running value count divided by perSlice, clamped to the last slice, e.g.
                    // value 3,600 with perSlice 1,764 falls in slice 2; the clamp takes values
                    // beyond the estimate.
                    val slice = minOf((read++ / perSlice).toInt(), samples - 1)
                    // Scales to 0..1, e.g. -32768 gives 1.0.
                    peaks[slice] = maxOf(peaks[slice], abs(shorts.get().toFloat()) / 32768f)
                }
                decoder.releaseOutputBuffer(index, false)
                // Returns after draining the buffer that carries the end-of-stream flag.
                if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return peaks
            }
        } finally {
            codec?.let { it.stop(); it.release() }
            extractor.release()
        }
    }

    private fun requireKey(options: ReadableMap): String =
        options.getString(KEY_PLAYER) ?: throw IllegalArgumentException("Player key is required")

    /** Runs the call on the key's player and resolves with its result; rejects with the code when there is no
     *  prepared player under the key or the call fails. */
    private inline fun withPlayer(options: ReadableMap, promise: Promise, code: String, call: (Player) -> Any) {
        // Also catches IllegalStateException that MediaPlayer throws for a call in the wrong
        // state, so the promise is rejected instead.
        try {
            val player = players[requireKey(options)] ?: throw IllegalStateException("Player is not prepared")
            promise.resolve(call(player))
        } catch (e: Exception) {
            promise.reject(code, e.message)
        }
    }

    companion object {
        // The option keys: React Native's JavaScript side is not in the tree, so these are this
        // build's plain names.
        const val KEY_PLAYER = "playerKey"
        const val KEY_PATH = "path"
        const val KEY_VOLUME = "volume"
        const val KEY_SPEED = "speed"
        const val KEY_POSITION = "position"
        const val KEY_SAMPLES = "samples"
        /**
         * The dequeue calls wait up to 10 ms per try.
         */
        private const val TIMEOUT_US = 10_000L
    }
}
