/*
 * Feeds an SCTE-35 section to the library's private processTag method and checks the cue-out time
 * that the listener hears. The section is Base64-encoded and wrapped as a cue tag line, and the
 * method is reached through reflection. After the call, the main looper is drained so that any
 * callbacks posted there run before the check. Only willCueOut times are recorded, and onError
 * appends -1, so an error shows up as a wrong list rather than as silence. The two tests differ
 * only in the splice command inside the section. Both expect a PTS of 900000 ticks to come out as
 * 10_000 ms.
 */
package com.dorvero.adsinsertionhelper

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.util.Base64

/**
 * The SCTE-35 library reading an HLS playlist's OATCLS cue tag, as the ads-insertion processor
 * hears of it through its listener.
 */
@RunWith(AppTestRunner::class)
class VmaxLibraryTest {

    @Test
    fun aScheduledSpliceInsertAnnouncesItsCueOutInMilliseconds() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        val library = VmaxLibrary(player)
        // Holds both the cue-out times and the error markers, so one equality check catches a
        // wrong time, a missing call, an extra call or an error.
        val announced = mutableListOf<Long>()
        val listener = object : VmaxSCTE35Listener {
            override fun willCueOut(elapsedMillis: Long) { announced += elapsedMillis }
            override fun onCueOut(elapsedMillis: Long, durationMillis: Long) {}
            override fun onCueCont(elapsedMillis: Long, durationMillis: Long, payLoad: MutableMap<String, String>) {}
            override fun willCueIn(elapsedMillis: Long) {}
            override fun onCueIn() {}
            override fun onDateRange(payLoad: MutableMap<String, String>) {}
            // The -1 marks an error; once it is present, the list can no longer equal
            // listOf(10_000L).
            override fun onError(reason: VmaxLibrary.VmaxSCTE35Error) { announced += -1L }
        }
        library.addSCTE35Listener(listener)
        // A splice_info_section whose splice_insert (event 1) goes out of network at program PTS
        // 900000, that is 10 s on the 90 kHz clock.
        val section = intArrayOf(
            0xFC, 0x30, 0x25, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0xFF, 0xF0, 0x14, 0x05,
            0x00, 0x00, 0x00, 0x01, 0x7F, 0xCF, 0xFE, 0x00, 0x0D, 0xBB, 0xA0, 0x00, 0x00, 0x00, 0x00
        ).map { it.toByte() }.toByteArray()
        // The payload is the section's bytes in standard Base64 with padding, placed after the tag
        // prefix that processTag is given to parse.
        val tag = "#EXT-OATCLS-SCTE35:" + Base64.getEncoder().encodeToString(section)
        try {
            // processTag is private, so it is looked up by name and opened with isAccessible.
            // Renaming it or changing its parameters makes getDeclaredMethod throw
            // NoSuchMethodException. Anything that processTag itself throws arrives wrapped in
            // InvocationTargetException.
            VmaxLibrary::class.java.getDeclaredMethod("processTag", String::class.java)
                .apply { isAccessible = true }.invoke(library, tag)
            // Runs everything queued on the main looper, so callbacks delivered through it have
            // reached the listener before the assertion.
            shadowOf(Looper.getMainLooper()).idle()
            // 900000 ticks divided by 90 ticks per millisecond gives 10_000 ms, and the list must
            // hold that value alone.
            assertEquals(listOf(10_000L), announced)
        } finally {
            // This runs even when the assertion fails, so the listener is unregistered and the
            // player released before the next test.
            library.removeSCTE35Listener(listener)
            player.release()
        }
    }

    @Test
    fun aTimeSignalAnnouncesItsCueOutInMillisecondsFromItsPts() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        val library = VmaxLibrary(player)
        val announced = mutableListOf<Long>()
        val listener = object : VmaxSCTE35Listener {
            override fun willCueOut(elapsedMillis: Long) { announced += elapsedMillis }
            override fun onCueOut(elapsedMillis: Long, durationMillis: Long) {}
            override fun onCueCont(elapsedMillis: Long, durationMillis: Long, payLoad: MutableMap<String, String>) {}
            override fun willCueIn(elapsedMillis: Long) {}
            override fun onCueIn() {}
            override fun onDateRange(payLoad: MutableMap<String, String>) {}
            override fun onError(reason: VmaxLibrary.VmaxSCTE35Error) { announced += -1L }
        }
        library.addSCTE35Listener(listener)
        // A splice_info_section whose time_signal is at PTS 900000, that is 10 s on the 90 kHz clock.
        val section = intArrayOf(
            0xFC, 0x30, 0x12, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0xFF, 0xF0, 0x05, 0x06,
            0xFE, 0x00, 0x0D, 0xBB, 0xA0, 0x00, 0x00
        ).map { it.toByte() }.toByteArray()
        val tag = "#EXT-OATCLS-SCTE35:" + Base64.getEncoder().encodeToString(section)
        try {
            // This is the same reflective call as in the first test; only the splice command in
            // the section differs.
            VmaxLibrary::class.java.getDeclaredMethod("processTag", String::class.java)
                .apply { isAccessible = true }.invoke(library, tag)
            shadowOf(Looper.getMainLooper()).idle()
            // The same 10_000 ms is expected, derived from the time_signal's own PTS.
            assertEquals(listOf(10_000L), announced)
        } finally {
            library.removeSCTE35Listener(listener)
            player.release()
        }
    }
}
