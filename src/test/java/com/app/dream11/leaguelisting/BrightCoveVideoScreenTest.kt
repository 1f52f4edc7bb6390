package com.app.dream11.leaguelisting

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alneren.video.FCVideoPlayer
import com.alneren.video.session.VideoSessionState
import com.app.dream11.R
import com.app.dream11.leaguelisting.brightcovepip.BrightCoveVideoFullScreenActivity
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import o.VideoSessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.io.File
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** The full-screen video screen, opened as the JavaScript opens a flow's screen (D11JSIModule.startFlow). */
@RunWith(AppTestRunner::class)
class BrightCoveVideoScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A mono 8 kHz 16-bit PCM WAV of silence. */
    private fun wav(file: File, seconds: Int): File {
        val data = 8000 * 2 * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        file.writeBytes(header.array() + ByteArray(data))
        return file
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun theFlowsVideoPlaysFullScreenFollowsTheWindowsActionsAndItsCloseEndsTheScreen() {
        val url = wav(folder.newFile("match.wav"), seconds = 30).toURI().toString()
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        val ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ctx.onHostResume(caller)
        jsi.startFlow(FlowStates.BRIGHTCOVE_VIDEO_FULL_SCREEN.name, hashMapOf<String, Serializable>(
            "videoSource" to hashMapOf<String, Serializable>("url" to url, "contentId" to "highlights-1", "title" to "Match highlights")))
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(BrightCoveVideoFullScreenActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(BrightCoveVideoFullScreenActivity::class.java, intent).setup()
        val screen = controller.get()
        val player = screen.findViewById<FCVideoPlayer>(R.id.fcVideoView)
        // the flow's video plays on its own, its title over it
        waitUntil("the video to play") { player.isPlaying() }
        assertEquals("Match highlights", screen.findViewById<TextView>(R.id.titleText).text.toString())
        val session = VideoSessionManager.currentSession()!!
        assertEquals("highlights-1", session.source().contentId)

        // in picture-in-picture the window's pause and play actions reach the page
        screen.onPictureInPictureModeChanged(true, Configuration())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.videoControls).visibility)
        screen.sendBroadcast(Intent("AlneRenPIP").setPackage(screen.packageName).putExtra("action_type", 5))
        waitUntil("the pause") { !player.isPlaying() }
        assertEquals(VideoSessionState.SUSPENDED, session.state())
        screen.sendBroadcast(Intent("AlneRenPIP").setPackage(screen.packageName).putExtra("action_type", 4))
        waitUntil("the play") { player.isPlaying() }
        screen.onPictureInPictureModeChanged(false, Configuration())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.videoControls).visibility)

        // the close button stops the video and ends the screen
        screen.findViewById<View>(R.id.pauseBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertFalse(player.isPlaying())
        assertEquals(VideoSessionState.FINISHED, session.state())
        controller.pause().stop().destroy()
    }
}
