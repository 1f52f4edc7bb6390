/*
 * Calls the audio native modules the way the JavaScript bridge does, taking them from a React
 * context built by the app's host. Each promise's outcome is read through RecordingPromise. Media
 * is faked: ShadowMediaPlayer is given each file's duration, and ShadowMediaExtractor serves
 * hand-built 16-bit little-endian mono PCM. The tests follow the player lifecycle of prepare,
 * start, duration and release. They check that each waveform value is the peak of its slice
 * divided by full scale, and that missing input rejects with a "CODE: message" error.
 */
package com.app.dream11.react

import android.media.MediaFormat
import android.os.Looper
import com.app.dream11.react.ReactModulesTest.RecordingPromise
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.AppTestRunner
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The audio player modules (AudioPlayerModule, D11AudioWaveform), called through the React host as the JavaScript calls them. */
@RunWith(AppTestRunner::class)
class AudioPlayerModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new test instance, and so a new context, is made for each test. Modules are fetched by the
     * names the JavaScript uses.
     */
    private val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
    private val module = ctx.getNativeModule("AudioPlayerModule") as AudioPlayerModuleImpl

    @Test
    fun loadsPlaysAndReleasesAFile() {
        val path = File(app.cacheDir, "note.m4a").apply { writeText("audio") }.path
        // MediaInfo(1000, 0) gives a duration of 1000 ms, which getDuration returns below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val voice = JavaOnlyMap.from(mapOf("playerKey" to "voice"))

        // Starting before prepare rejects, and preparing without a path rejects. The player key
        // alone is not enough.
        assertEquals("START_ERROR: Player is not prepared", RecordingPromise().also { module.startPlayer(voice, it) }.rejected)
        assertEquals("PREPARE_ERROR: Failed to prepare player: Path is required",
            RecordingPromise().also { module.preparePlayer(voice, it) }.rejected)
        val prepared = RecordingPromise().also { module.preparePlayer(JavaOnlyMap.from(mapOf("playerKey" to "voice", "path" to path)), it) }
        // Preparation finishes on the main looper, so the promise resolves only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, prepared.resolved)
        assertEquals(1000, RecordingPromise().also { module.getDuration(voice, it) }.resolved)
        assertEquals(true, RecordingPromise().also { module.startPlayer(voice, it) }.resolved)
        assertEquals(true, RecordingPromise().also { module.releasePlayer(voice, it) }.resolved)
        // After release, the same key no longer has a prepared player.
        assertEquals("START_ERROR: Player is not prepared", RecordingPromise().also { module.startPlayer(voice, it) }.rejected)
    }

    @Test
    fun waveformIsThePeakOfEachSlice() {
        val path = File(app.cacheDir, "wave.raw").apply { writeText("audio") }.path
        // one second of 16-bit mono PCM at 8 kHz: half at half scale, then silence
        val pcm = ByteBuffer.allocate(16000).order(ByteOrder.LITTLE_ENDIAN)
        // 8000 samples at 8 kHz make one second. 16384 is half of 32768, so the first 4000 samples
        // peak at 0.5 and the rest are 0.
        repeat(8000) { pcm.putShort(if (it < 4000) 16384 else 0) }
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 8000, 1).apply { setLong(MediaFormat.KEY_DURATION, 1_000_000L) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, pcm.array())

        // With 2 slices, each covers 4000 samples, giving peaks of 16384/32768 = 0.5 and 0/32768 =
        // 0.0. await() waits for the promise to settle before it is read.
        val waveform = RecordingPromise().also { module.extractWaveformData(JavaOnlyMap.from(mapOf("path" to path, "samples" to 2)), it) }.await()
        assertEquals(listOf(0.5, 0.0), (waveform.resolved as ReadableArray).toArrayList())
        // Omitting samples rejects the call.
        assertEquals("WAVEFORM_ERROR: Path and a positive number of samples are required",
            RecordingPromise().also { module.extractWaveformData(JavaOnlyMap.from(mapOf("path" to path)), it) }.rejected)
    }

    @Test
    fun waveformModulePlaysAClipAndFollowsItsLoudness() {
        val waveformModule = ctx.getNativeModule("D11AudioWaveform") as D11AudioWaveform
        val path = File(app.cacheDir, "clip.raw").apply { writeText("audio") }.path
        // half a second of 16-bit mono PCM at 8 kHz: a loud quarter second, then a quiet one
        val pcm = ByteBuffer.allocate(8000).order(ByteOrder.LITTLE_ENDIAN)
        // The sign flips on every sample, so a peak counts magnitude. 24576/32768 = 0.75 and
        // 4096/32768 = 0.125. 4000 samples at 8 kHz make half a second.
        repeat(4000) { pcm.putShort(((if (it < 2000) 24576 else 4096) * (if (it % 2 == 0) 1 else -1)).toShort()) }
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 8000, 1).apply { setLong(MediaFormat.KEY_DURATION, 500_000L) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, pcm.array())
        // Registering the path with both shadows lets one clip be played and analysed. A duration
        // of 500 ms is what getDuration returns.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(500, 0))
        val clip = JavaOnlyMap.from(mapOf("playerKey" to "clip", "path" to path))

        val prepared = RecordingPromise().also { waveformModule.preparePlayer(clip, it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, prepared.resolved)
        assertEquals(true, RecordingPromise().also { waveformModule.startPlayer(clip, it) }.resolved)
        assertEquals(500, RecordingPromise().also { waveformModule.getDuration(clip, it) }.resolved)
        val waveform = RecordingPromise().also { waveformModule.extractWaveformData(JavaOnlyMap.from(mapOf("path" to path, "samples" to 4)), it) }.await()
        // Four slices of 1000 samples each: the first two fall in the loud 2000 samples, the last
        // two in the quiet ones.
        assertEquals(listOf(0.75, 0.75, 0.125, 0.125), (waveform.resolved as ReadableArray).toArrayList())
        // gone.raw is never written or registered, so both prepare and extraction fail. Only the
        // code before the colon is compared.
        val missing = JavaOnlyMap.from(mapOf("playerKey" to "gone", "path" to File(app.cacheDir, "gone.raw").path, "samples" to 4))
        assertEquals("PREPARE_ERROR", RecordingPromise().also { waveformModule.preparePlayer(missing, it) }.rejected?.substringBefore(":"))
        assertEquals("WAVEFORM_ERROR", RecordingPromise().also { waveformModule.extractWaveformData(missing, it) }.await().rejected?.substringBefore(":"))
    }
}
