/*
 * Opens the full-screen video screen the way the JavaScript does: startFlow is called on the React
 * JSI module with a plain activity as the current one, and the screen is built from the intent
 * that call started. The video is a silent WAV written to a temporary folder and played from its
 * file URI. Tests watch the page's player through event names collected by a listener, and its
 * session through VideoSessionManager, while waitUntil moves the looper clock in small steps so
 * playback goes on. Picture-in-picture actions arrive as broadcasts, and a lost network is played
 * out by calling the ConnectivityManager's registered callbacks.
 */
package com.app.dream11.leaguelisting

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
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
import org.robolectric.shadows.ShadowNetwork
import testing.AppTestRunner
import java.io.File
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Collections

/** The full-screen video screen, opened as the JavaScript opens a flow's screen (D11JSIModule.startFlow). */
@RunWith(AppTestRunner::class)
class BrightCoveVideoScreenTest {
    /**
     * Gives each test fresh files, removed after it.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** A mono 8 kHz 16-bit PCM WAV of silence. */
    private fun wav(file: File, seconds: Int): File {
        // Bytes of sample data: 8000 samples a second, 2 bytes each, one channel; 120 s gives
        // 1,920,000 bytes.
        val data = 8000 * 2 * seconds
        // The standard 44-byte WAV header, little-endian: RIFF size is 36 plus the data size, then
        // a 16-byte fmt chunk for PCM (format 1), one channel, 8000 Hz, byte rate 16000, block
        // align 2 and 16 bits, then the data chunk's size.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        // Zero bytes after the header are silence.
        file.writeBytes(header.array() + ByteArray(data))
        return file
    }

    /** Waits in real time, the clock going on a little at each turn (the video plays on the clock). */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Allows up to 20 s of real time, twice the other waits in these tests, since playback
        // must first get going.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
            // Moves the looper clock on 5 ms per turn, so timed work on the main thread advances
            // along with real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        }
    }

    /** The names of the events that the page's player hands on (the media plays faster than real time here). */
    private fun events(player: FCVideoPlayer): MutableList<String> =
        Collections.synchronizedList(mutableListOf<String>()).also { list -> player.addEventListener { list += it.name() } }

    /** The screen as the JavaScript's flow opens it, with the video at the URL. */
    private fun openScreen(url: String): org.robolectric.android.controller.ActivityController<BrightCoveVideoFullScreenActivity> {
        // The application is cast to ReactApplication to reach its React instance manager, and
        // through it a context holding the native modules.
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        val ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
        // The JSI module is fetched by its NAME from that context.
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        // A plain resumed activity stands in as the one the flow starts from; onHostResume makes
        // it the context's current activity.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ctx.onHostResume(caller)
        // Passes the flow's name and a videoSource map with URL, content id and title, the same
        // shape the JavaScript passes.
        jsi.startFlow(FlowStates.BRIGHTCOVE_VIDEO_FULL_SCREEN.name, hashMapOf<String, Serializable>(
            "videoSource" to hashMapOf<String, Serializable>("url" to url, "contentId" to "highlights-1", "title" to "Match highlights")))
        shadowOf(Looper.getMainLooper()).idle()
        // The intent startFlow fired is taken from the caller's shadow and checked to target the
        // full-screen activity.
        val intent: Intent = shadowOf(caller).nextStartedActivity
        assertEquals(BrightCoveVideoFullScreenActivity::class.java.name, intent.component?.className)
        // setup takes the screen through create, start and resume.
        return Robolectric.buildActivity(BrightCoveVideoFullScreenActivity::class.java, intent).setup()
    }

    @Test
    fun theFlowsVideoPlaysFullScreenFollowsTheWindowsActionsAndItsCloseEndsTheScreen() {
        // The 120 s file outlasts the test, so the video is still playing when the later checks
        // run.
        val controller = openScreen(wav(folder.newFile("match.wav"), seconds = 120).toURI().toString())
        val screen = controller.get()
        val player = screen.findViewById<FCVideoPlayer>(R.id.fcVideoView)
        val events = events(player)
        // the flow's video plays on its own, its title over it
        waitUntil("the video to play") { "play" in events }
        assertEquals("Match highlights", screen.findViewById<TextView>(R.id.titleText).text.toString())
        // The session the player opened, checked to carry the flow's content id.
        val session = VideoSessionManager.currentSession()!!
        assertEquals("highlights-1", session.source().contentId)

        // in picture-in-picture the window's pause and play actions reach the page
        screen.onPictureInPictureModeChanged(true, Configuration())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.videoControls).visibility)
        // The broadcast is limited to the app's package; action_type 5 is followed by a wait for
        // the session to be suspended, and 4 below by a wait for a new play event.
        screen.sendBroadcast(Intent("AlneRenPIP").setPackage(screen.packageName).putExtra("action_type", 5))
        waitUntil("the pause") { session.state() == VideoSessionState.SUSPENDED }
        // Plays are counted before the broadcast, so only a later play event ends the next wait.
        val plays = events.count { it == "play" }
        screen.sendBroadcast(Intent("AlneRenPIP").setPackage(screen.packageName).putExtra("action_type", 4))
        waitUntil("the play") { events.count { it == "play" } > plays }
        // Leaving picture-in-picture shows the controls again.
        screen.onPictureInPictureModeChanged(false, Configuration())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.videoControls).visibility)

        // the close button stops the video and ends the screen
        screen.findViewById<View>(R.id.pauseBtn).performClick()
        // The pauseBtn view is the one tapped as the close button; idling runs what the tap posted
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertFalse(player.isPlaying())
        assertEquals(VideoSessionState.FINISHED, session.state())
        // The rest of the lifecycle is run so the screen is torn down before the test ends.
        controller.pause().stop().destroy()
    }

    @Test
    fun aLostNetworkShowsTheErrorOverTheVideoAndTryAgainPlaysItAgain() {
        val controller = openScreen(wav(folder.newFile("live.wav"), seconds = 120).toURI().toString())
        val screen = controller.get()
        val player = screen.findViewById<FCVideoPlayer>(R.id.fcVideoView)
        val events = events(player)
        waitUntil("the video to play") { "play" in events }

        // the device loses its network: the video stops, the error shows over it and is told in a bar
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A shadow network with id 1; every callback the app registered is told it became
        // available and then that it was lost.
        val network = ShadowNetwork.newInstance(1)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network); it.onLost(network) }
        val overlay = screen.findViewById<View>(R.id.errorOverlay)
        // The overlay appears asynchronously after the loss.
        waitUntil("the error") { overlay.visibility == View.VISIBLE }
        assertFalse(player.isPlaying())
        // The controls stay hidden while the error covers the video.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.videoControls).visibility)
        // The bar is found by the material snackbar id; with ?. a missing bar yields the string
        // null, which fails the comparison.
        assertEquals("Network is not available",
            screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString())

        // try again: the video plays again and the error goes
        val plays = events.count { it == "play" }
        // backBtn is the view tapped as try again.
        screen.findViewById<View>(R.id.backBtn).performClick()
        waitUntil("the video to play again") { events.count { it == "play" } > plays }
        // The overlay is gone once playback has resumed.
        assertEquals(View.GONE, overlay.visibility)
        // The same pauseBtn tap as in the first test ends the screen before teardown.
        screen.findViewById<View>(R.id.pauseBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
    }
}
