/*
 * Checks that VmaxVideoAdPlayer keeps a start() made while its video is still preparing and plays
 * once preparation ends. ShadowMediaPlayer is given media info for the URI and a video size.
 * Idling the main looper lets the preparation finish and the pending start take effect.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal

import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import testing.AppTestRunner

/** The VMAX video ad player, as an ad drives it: a video is set, then played. */
@RunWith(AppTestRunner::class)
class VmaxVideoAdPlayerTest {
    @Test
    fun aStartAskedForWhileTheVideoPreparesPlaysItOnceReady() {
        val app = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("https://ads.example.com/ad.mp4")
        // MediaInfo takes a duration and a preparation delay, here 1000 ms and 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        // the ad's video is 640x360
        ShadowMediaPlayer.setCreateListener { _, shadow ->
            ReflectionHelpers.setField(shadow, "videoWidth", 640)
            // The create listener runs for every new MediaPlayer shadow, so whichever player
            // VmaxVideoAdPlayer creates reports this size.
            ReflectionHelpers.setField(shadow, "videoHeight", 360)
        }
        val player = VmaxVideoAdPlayer(app)

        player.setVideoURI(uri)
        // start is called right after setVideoURI, before the looper has run, so preparation is
        // still pending.
        player.start()
        shadowOf(Looper.getMainLooper()).idle()

        // True only if the early start was kept and applied once the video was prepared.
        assertTrue(player.isPlaying)
    }
}
