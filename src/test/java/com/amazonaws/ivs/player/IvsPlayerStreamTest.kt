/*
 * Runs the app's MainActivity under Robolectric and drives the Expo player module as JavaScript
 * would. Each test takes the Expo AppContext from the React context and records every event it
 * sends. It creates the module's one view, sets its props, then waits on the recorded events. A
 * local HttpServer, started before each test and stopped after it, serves a live HLS master
 * playlist with two variants. The listener is set before any view exists, so states() sees every
 * player state from the first one.
 */
package com.amazonaws.ivs.player

import android.os.Looper
import com.facebook.react.ReactApplication
import com.garmeza.fantasy.cricket.football.kabaddi.MainActivity
import com.sun.net.httpserver.HttpServer
import expo.modules.ExpoModulesPackage
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.net.InetSocketAddress

/** The Expo IVS player view plays a stream URL through its player, as the JavaScript would drive it. */
@RunWith(AppTestRunner::class)
class IvsPlayerStreamTest {
    /**
     * Bound to port 0 so the system picks a free port; tests build their URLs from
     * server.address.port.
     */
    private lateinit var server: HttpServer
    /**
     * Event name and body pairs, in the order the AppContext sends them; waitFor prints them when
     * it times out.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any?>?>>()

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The master lists 720p before 480p. The media playlists have no end tag, so the player
        // treats the stream as live.
        val files = mapOf(
            "/live/master.m3u8" to """
                #EXTM3U
                #EXT-X-MEDIA:TYPE=VIDEO,GROUP-ID="720p30",NAME="720p",AUTOSELECT=YES
                #EXT-X-MEDIA:TYPE=VIDEO,GROUP-ID="480p30",NAME="480p",AUTOSELECT=YES
                #EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,CODECS="avc1.4D401F,mp4a.40.2",VIDEO="720p30",FRAME-RATE=30.000
                720.m3u8
                #EXT-X-STREAM-INF:BANDWIDTH=900000,RESOLUTION=852x480,CODECS="avc1.4D401F,mp4a.40.2",VIDEO="480p30",FRAME-RATE=30.000
                480.m3u8
            """.trimIndent(),
            "/live/720.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\na.ts\n#EXTINF:2.0,\nb.ts\n",
            "/live/480.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\na.ts\n",
        )
        // Unknown paths get 404 with length -1, which sends no body; close completes each
        // exchange.
        server.createContext("/") { exchange ->
            val body = files[exchange.requestURI.path]?.toByteArray()
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Sleeps, then runs the main looper's queued tasks, until condition holds; fails after 10
     * seconds with the events seen so far.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; events: $events" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The state of each onPlayerStateChange event, in order; each such event must carry a body.
     */
    private fun states() = events.filter { it.first == "onPlayerStateChange" }.map { it.second!!["state"] }

    @Test
    fun playsALiveStreamAndReportsAMissingOne() {
        // The test application must be a ReactApplication to reach its React host.
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        // use closes the controller when the block ends, also when an assertion fails.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val expo = app.reactNativeHost.reactInstanceManager.currentReactContext!!
                .getNativeModule(ExpoModulesPackage.NAME) as ExpoModulesPackage.ExpoModulesHost
            val appContext: AppContext = expo.appContext
            appContext.eventListener = AppContext.EventListener { _, name, body -> events += name to body }
            // The module must define exactly one view; single() fails otherwise.
            val viewDef = appContext.definitionNamed("IVSPlayerLandscapeModule")!!.views.single()
            val base = "http://127.0.0.1:${server.address.port}/live"

            val view = viewDef.createView(controller.get(), appContext)
            // autoplay is set before url, so loading the stream also starts it.
            viewDef.setProp(view, "autoplay", true)
            viewDef.setProp(view, "url", "$base/master.m3u8")
            waitFor("PLAYING") { "PLAYING" in states() }

            // The states must come exactly in this order, with nothing in between.
            assertEquals(listOf("BUFFERING", "READY", "PLAYING"), states())
            // Quality names are the NAME attributes of the master playlist, in its order; the
            // first quality change picks 720p, the first variant.
            assertEquals(listOf("720p", "480p"), events.first { it.first == "onQualitiesAvailable" }.second!!["qualities"])
            assertEquals("720p", (events.first { it.first == "onQualityChange" }.second!!["quality"] as Map<*, *>)["name"])
            // a live stream has no duration and starts at its live edge
            assertEquals(-0.001, events.first { it.first == "onDurationChange" }.second!!["duration"])
            assertTrue(events.none { it.first == "onError" })

            // JavaScript picks a quality by its name's start, then pauses
            var rejected: String? = null
            // The second argument is passed as null. rejected stays null only if no rejection was
            // reported by the time of the assertion.
            appContext.callAsync("IVSPlayerLandscapeModule", "setQuality", listOf("480", null), object : Promise {
                override fun resolve(value: Any?) {}
                override fun reject(code: String, message: String?, cause: Throwable?) { rejected = message }
            })
            assertEquals(null, rejected)
            assertEquals("480p", (events.last { it.first == "onQualityChange" }.second!!["quality"] as Map<*, *>)["name"])
            // Pausing takes the player back to READY, not to IDLE.
            viewDef.setProp(view, "paused", true)
            assertEquals("READY", states().last())

            // Cleared so that the second view's events are judged on their own.
            events.clear()
            val missing = viewDef.createView(controller.get(), appContext)
            // Even without autoplay, setting the url loads it, so the server's 404 arrives as
            // onError.
            viewDef.setProp(missing, "url", "$base/gone.m3u8")
            waitFor("the error") { events.any { it.first == "onError" } }
            val error = events.first { it.first == "onError" }.second!!["error"] as Map<*, *>
            // The error code is the HTTP status as a string.
            assertEquals("404", error["code"])
            assertEquals(listOf("BUFFERING", "IDLE"), states())
            // Runs whatever is still queued before use closes the controller.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The system puts MainActivity in picture-in-picture while a landscape player plays: MainActivity pauses it and
     *  shows the stream in its overlay; back from PiP, the overlay goes and the player plays on. */
    @Test
    fun pictureInPictureShowsTheStreamInTheOverlayWhileThePlayerPauses() {
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val appContext = (app.reactNativeHost.reactInstanceManager.currentReactContext!!
                .getNativeModule(ExpoModulesPackage.NAME) as ExpoModulesPackage.ExpoModulesHost).appContext
            appContext.eventListener = AppContext.EventListener { _, name, body -> events += name to body }
            val viewDef = appContext.definitionNamed("IVSPlayerLandscapeModule")!!.views.single()
            val view = viewDef.createView(activity, appContext)
            viewDef.setProp(view, "autoplay", true)
            viewDef.setProp(view, "url", "http://127.0.0.1:${server.address.port}/live/master.m3u8")
            waitFor("PLAYING") { "PLAYING" in states() }

            val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
            // The test calls the activity's PiP callback itself rather than entering PiP through
            // the system.
            activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
            // Entering PiP pauses the player, so its last state is READY.
            assertEquals("READY", states().last())
            // The overlay is searched for one level below content's direct children, and exactly
            // one must be there.
            val overlay = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<android.view.ViewGroup>()
                .flatMap { c -> (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<expo.modules.ivsplayer.IVSPlayerOverlayView>()
            assertEquals(1, overlay.size)
            assertTrue(events.any { it.first == "onPiPStart" })

            // Leaving PiP must leave content with one direct child fewer and resume the player.
            val children = content.childCount
            activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
            assertEquals(children - 1, content.childCount)
            assertEquals("PLAYING", states().last())
            // drop(1) skips the onPiPStart checked above; after it come exactly onPiPStop and then
            // onPiPRestoreUI.
            assertEquals(listOf("onPiPStop", "onPiPRestoreUI"), events.map { it.first }.filter { it.startsWith("onPiP") }.drop(1))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The user taps the player's picture-in-picture button: the app goes into picture-in-picture. */
    @Test
    fun startingPictureInPictureFromTheScriptPutsTheAppInIt() {
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        // The PiP feature is declared before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val appContext = (app.reactNativeHost.reactInstanceManager.currentReactContext!!
                .getNativeModule(ExpoModulesPackage.NAME) as ExpoModulesPackage.ExpoModulesHost).appContext
            appContext.eventListener = AppContext.EventListener { _, name, body -> events += name to body }
            val viewDef = appContext.definitionNamed("IVSPlayerLandscapeModule")!!.views.single()
            val view = viewDef.createView(activity, appContext)
            viewDef.setProp(view, "autoplay", true)
            viewDef.setProp(view, "url", "http://127.0.0.1:${server.address.port}/live/master.m3u8")
            waitFor("PLAYING") { "PLAYING" in states() }

            var rejected: String? = null
            // startPiP takes one argument, passed as null; the idle after it runs what the call
            // queued on the main looper.
            appContext.callAsync("IVSPlayerLandscapeModule", "startPiP", listOf(null), object : Promise {
                override fun resolve(value: Any?) {}
                override fun reject(code: String, message: String?, cause: Throwable?) { rejected = message }
            })
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, rejected)
            assertTrue(events.none { it.first == "onError" })
            // The activity itself reports PiP mode, so the call entered PiP rather than only
            // sending events.
            assertTrue(activity.isInPictureInPictureMode)
        }
    }
}
