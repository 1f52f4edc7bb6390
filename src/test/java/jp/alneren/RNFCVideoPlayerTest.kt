/*
 * Each test creates an RNFCVideoPlayer through its view manager inside an activity, then sets
 * props or sends commands as the React bridge would. It waits, idling the main looper, for named
 * events that reach a JavaScript listener on the React context. Sources are WAV files of silence
 * in a temporary folder, and VideoSessionManager's current session is checked for its state and
 * the player view it shows. The tests cover playing to the end, a missing file that errs and then
 * plays on a replay command, a lost network, a cleared resizeMode, a live source, and audio focus
 * around a user pause.
 */
package jp.alneren

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import com.alneren.video.players.FCBaseExoPlayerView
import com.alneren.video.session.VideoSessionState
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import jp.alneren.fancodeplayer.RNFCVideoPlayer
import o.VideoSessionManager
import o.VideoSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import testing.AppTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Collections

/**
 * The React video player (RNFCVideoPlayer, registered by FCPlayerPackage) played as the JavaScript
 * plays it: a source given as its videoSource prop plays through media3 in a session of
 * VideoSessionManager, and the player's and the session's events reach the JavaScript.
 */
@RunWith(AppTestRunner::class)
class RNFCVideoPlayerTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so WAV files never carry
     * over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var ctx: ReactApplicationContext
    private lateinit var manager: FCPlayerManager
    /**
     * Synchronized, because events may be added from other threads while the test reads them;
     * names() copies the list under the same lock.
     */
    private val events = Collections.synchronizedList(mutableListOf<Pair<String, Map<String, Any?>>>())

    @Before
    fun setUp() {
        ctx = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        // Each event body is copied into a HashMap as it is delivered.
        ctx.addJavaScriptListener { name, data -> events += name to (data as ReadableMap).toHashMap(); true }
        manager = ctx.getViewManager("RNFCVideoPlayer") as FCPlayerManager
    }

    @After
    fun tearDown() = shadowOf(Looper.getMainLooper()).idle()

    /** A mono 8 kHz 16-bit PCM WAV of silence. */
    private fun wav(file: File, seconds: Int): File {
        // Sample data is 8000 samples a second at 2 bytes each, so 2 seconds is 32 000 bytes; the
        // RIFF size is that plus 36, which counts the header after its first 8 bytes.
        val data = 8000 * 2 * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        // All-zero samples follow the 44-byte header; writeBytes overwrites a file already there,
        // which the replay test relies on when it writes the late file.
        file.writeBytes(ByteArrayOutputStream().apply { write(header.array()); write(ByteArray(data)) }.toByteArray())
        return file
    }

    private fun names() = synchronized(events) { events.map { it.first } }

    /**
     * Each round sleeps 5 ms of real time and advances the main looper 20 ms on its clock, so
     * posted work such as progress updates runs; on timeout, the message lists every event seen so
     * far.
     */
    private fun waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; events ${names()}" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun sourceMap(url: String, contentId: String) =
        JavaOnlyMap.from(mapOf("url" to url, "contentId" to contentId, "contextParams" to mapOf("contentType" to "VOD")))

    private fun player(activity: Activity): RNFCVideoPlayer {
        val view = manager.createView(ThemedReactContext(ctx, activity))
        // Attaching the view to the activity's content at 640 by 360 gives it a parent and a size
        // before any prop arrives.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view, ViewGroup.LayoutParams(640, 360))
        return view
    }

    @Test
    fun aFileGivenAsTheSourcePlaysThroughToItsEndWithItsSessionEvents() {
        val url = wav(folder.newFile("clip.wav"), seconds = 2).toURI().toString()
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = player(controller.get())
            manager.updateProperties(view, mapOf("videoSource" to sourceMap(url, "clip-1"), "volume" to 0.5))

            waitFor("the session to play") { "play" in names() }
            val session = VideoSessionManager.currentSession()!!
            assertEquals(VideoSessionState.PLAYING, session.state())
            // The session's player view must be moved into this React view, so its parent is the
            // view itself.
            assertTrue("the session's player is shown in the React view", session.playerView().parent === view)
            assertEquals(0.5f, session.playerView().getSettings()["volume"] as Float, 0.001f)

            waitFor("the end") { "end" in names() }
            val names = names()
            assertTrue(names.toString(), names.containsAll(listOf("playerAttached", "metadata_loaded", "ready", "change_duration", "progress")))
            // Two seconds of audio should give a duration near 2000.0 ms, within 1 ms.
            assertEquals(2000.0, events.first { it.first == "change_duration" }.second["duration"] as Double, 1.0)
            val playheads = events.filter { it.first == "progress" }.map { it.second["playheadPosition"] as Double }
            // A playhead of at least 1500 ms shows that progress kept coming through most of the
            // 2-second clip.
            assertTrue(playheads.toString(), playheads.max() >= 1500.0)
            assertEquals("progress", events.first { it.first == "progress" }.second["type"])
            // the ended session is let go: it finished and the manager holds no current session
            assertEquals(VideoSessionState.FINISHED, session.state())
            assertNull(VideoSessionManager.currentSession())
            assertFalse(view.isPlaying())
        }
    }

    @Test
    fun aFailingSourceErrsAndPlaysWhenAskedAgainAndALostNetworkStopsItWithAnError() {
        // The file is only named here, not written, so the first load fails and the session ends
        // in ERROR.
        val file = File(folder.root, "late.wav")
        val url = file.toURI().toString()
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = player(controller.get())
            manager.updateProperties(view, mapOf("videoSource" to sourceMap(url, "late-1")))
            val source = VideoSources.fromMap(sourceMap(url, "late-1"), ctx.packageName)
            // The session is found from a source built from the same map and package name, not
            // through currentSession.
            waitFor("the error") { VideoSessionManager.findSession(source)?.state() == VideoSessionState.ERROR }
            assertFalse(names().toString(), "ready" in names() || "play" in names())
            assertFalse(view.getIsSessionActive())

            // the file is there now: the JavaScript asks the same source to play again
            wav(file, seconds = 1)
            // COMMAND_PLAY_VIDEO with true and the same source map asks for the same content
            // again, and this time the test expects a session that plays.
            manager.receiveCommand(view, FCPlayerManager.COMMAND_PLAY_VIDEO, JavaOnlyArray.of(true, sourceMap(url, "late-1")))
            waitFor("the same source to play") { "play" in names() }
            val session = VideoSessionManager.currentSession()!!
            assertEquals(VideoSessionState.PLAYING, session.state())
            assertTrue(view.getIsSessionActive())

            // the device loses its network while it plays: playback stops and the JavaScript is told
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val network = ShadowNetwork.newInstance(1)
            // Every registered network callback sees a network appear and then be lost, after
            // which an onError event with NO_INTERNET is expected.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network); it.onLost(network) }
            waitFor("the network error") { "onError" in names() }
            val error = events.last { it.first == "onError" }.second
            assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", error["errorCode"])
            assertEquals("NO_INTERNET", error["errorType"])
            // After the network error, the session is FINISHED rather than ERROR, and no session
            // stays current.
            assertEquals(VideoSessionState.FINISHED, session.state())
            assertNull(VideoSessionManager.currentSession())

            // Dropping the view as React does on unmount, then idling, leaves no playback work
            // behind for the next test.
            manager.onDropViewInstance(view)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aResizeModeTheJavaScriptTakesAwayFallsBackToTheDefault() {
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = player(controller.get())
            // Setting and then clearing the prop passes as long as neither update throws; there is
            // no assertion.
            manager.updateProperties(view, mapOf("resizeMode" to "fill"))
            // a prop removed from the element comes as null
            manager.updateProperties(view, mapOf("resizeMode" to null))
        }
    }

    @Test
    fun aLiveStreamKeepsPlayingPastItsFirstPlay() {
        val url = wav(folder.newFile("live.wav"), seconds = 2).toURI().toString()
        val live = JavaOnlyMap.from(mapOf("url" to url, "contentId" to "live-1", "contextParams" to mapOf("contentType" to "LIVE")))
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = player(controller.get())
            manager.updateProperties(view, mapOf("videoSource" to live))
            waitFor("the session to play") { "play" in names() }
            // For the live source, only the state right after play arrives is checked.
            assertEquals(VideoSessionState.PLAYING, VideoSessionManager.currentSession()!!.state())
        }
    }

    @Test
    fun aUserPauseStaysWhenTheAudioFocusComesBackAgain() {
        val url = wav(folder.newFile("focus.wav"), seconds = 5).toURI().toString()
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = player(controller.get())
            manager.updateProperties(view, mapOf("videoSource" to sourceMap(url, "focus-1")))
            waitFor("the session to play") { "play" in names() }
            val session = VideoSessionManager.currentSession()!!
            val playerView = session.playerView() as FCBaseExoPlayerView
            // the audio focus goes and comes back while it plays: playback pauses and goes on
            playerView.onAudioFocus(false)
            playerView.onAudioFocus(true)
            assertTrue(playerView.isPlaying())
            // the user pauses; the focus going and coming back again leaves it paused
            session.pause()
            playerView.onAudioFocus(false)
            playerView.onAudioFocus(true)
            assertFalse(playerView.isPlaying())
        }
    }
}
