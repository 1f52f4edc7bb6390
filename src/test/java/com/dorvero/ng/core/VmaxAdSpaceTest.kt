/*
 * Drives the ad SDK end to end against a loopback HttpServer. The server serves a two-second
 * silent WAV as the ad's media file and records each /track/ request as a beacon. Each test
 * initialises the manager, registers ad classes and creates ad spaces on a real activity. It then
 * parses a hand-built bid response with Gson into Response and passes it to VmaxAdspotFactory,
 * whose listener forwards the result to the VmaxRequest holding the spaces. waitFor advances the
 * main looper until the expected events or beacons appear. The tests cover a full load, show and
 * track cycle with three failing tags, a bid without markup, and closing a playing interstitial
 * with back.
 */
package com.dorvero.ng.core

import android.os.Looper
import android.view.KeyEvent
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAdEventListener
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.internal.VmaxAdspotFactory
import com.dorvero.ng.kotlin.io.swagger.client.models.Response
import com.dorvero.ng.request.VmaxRequest
import com.dorvero.ng.videohelper.VmaxAdInterstitialVideo
import com.dorvero.viewability.VmaxOM
import com.dorvero.vmaxgamvideohelper.VmaxAdGamVideoExo
import com.garmeza.fantasy.cricket.football.kabaddi.MainActivity
import com.google.gson.Gson
import com.iab.omid.library.vmax.adsession.AdSession
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A VMAX ad space, as a host app drives it: the SDK is initialised, the video interstitial format
 * and the OM viewability module are registered, and the ad server's answer (a bid whose markup is a
 * VAST document) arrives for the request. The ad loads, shows and plays; its VAST trackers reach the
 * (loopback) tracking server and its events reach the OM SDK stand-in's session.
 */
@RunWith(AppTestRunner::class)
class VmaxAdSpaceTest {
    /**
     * A new server is bound for each test in serve, on a system-chosen port that base reads back.
     */
    private lateinit var server: HttpServer
    /**
     * Synchronized because the server's thread appends to it while the test thread reads it in
     * waitFor and the assertions.
     */
    private val beacons = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Holds listener callbacks in arrival order, prefixed with the tag, for example
     * "ready:tagWithAd" or "error:tagNoBid:1000".
     */
    private val events = mutableListOf<String>()
    /**
     * A getter, so the port is read only when a URL is built; reading it before serve runs throws,
     * because server is lateinit.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Only /ad.wav gets a body; every other path, including the trackers and verify.js,
            // gets an empty 200.
            val body = if (path == "/ad.wav") wav(seconds = 2) else ByteArray(0)
            // Records the path after /track/ plus any query, so /track/loss-tagGam?6 becomes
            // "loss-tagGam?6", the form that the waitFor conditions look for.
            if (path.startsWith("/track/")) beacons += path.removePrefix("/track/") + (exchange.requestURI.query?.let { "?$it" } ?: "")
            // A length of -1 tells HttpServer that no body follows; otherwise the body size is
            // sent as the content length.
            exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.write(body)
            // Closing ends the exchange; until then the client's request stays open.
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /** A mono 8 kHz 16-bit PCM WAV of silence. */
    private fun wav(seconds: Int): ByteArray {
        // 8000 samples per second times 2 bytes per sample, so 2 seconds gives 32000 bytes of zero
        // samples.
        val data = 8000 * 2 * seconds
        // This is the 44-byte RIFF header. The RIFF size is 36 plus the data length, counting
        // everything after the first 8 bytes. The fmt chunk is 16 bytes: format 1 (PCM), one
        // channel, 8000 Hz, a byte rate of 16000 (8000 × 2), a block align of 2 and 16 bits per
        // sample.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
        // The header's backing array is exactly 44 bytes and every byte is filled by the puts
        // above, so it can be written whole.
        return ByteArrayOutputStream().apply { write(header.array()); write(ByteArray(data)) }.toByteArray()
    }

    /**
     * With withAd false, this gives a VAST root with no Ad, which the first test expects to fail
     * with 301. Otherwise it gives one 2-second inline linear ad with an impression tracker, five
     * progress trackers, a click-through, the WAV as its media file and an OMID verification
     * script.
     */
    private fun vast(withAd: Boolean) = """
        <VAST version="3.0">${if (!withAd) "" else """
          <Ad id="ad-1"><InLine>
            <AdSystem>test</AdSystem><AdTitle>Two seconds</AdTitle>
            <Impression><![CDATA[$base/track/impression]]></Impression>
            <Creatives><Creative><Linear>
              <Duration>00:00:02</Duration>
              <TrackingEvents>
                <Tracking event="start">$base/track/start</Tracking>
                <Tracking event="firstQuartile">$base/track/firstQuartile</Tracking>
                <Tracking event="midpoint">$base/track/midpoint</Tracking>
                <Tracking event="thirdQuartile">$base/track/thirdQuartile</Tracking>
                <Tracking event="complete">$base/track/complete</Tracking>
              </TrackingEvents>
              <VideoClicks><ClickThrough>$base/landing</ClickThrough></VideoClicks>
              <MediaFiles>
                <MediaFile delivery="progressive" type="video/mp4" width="640" height="360" bitrate="300">$base/ad.wav</MediaFile>
              </MediaFiles>
            </Linear></Creative></Creatives>
            <Extensions><Extension type="AdVerifications"><AdVerifications>
              <Verification vendor="verifier.test">
                <JavaScriptResource apiFramework="omid">$base/verify.js</JavaScriptResource>
                <VerificationParameters>id=1</VerificationParameters>
              </Verification>
            </AdVerifications></Extension></Extensions>
          </InLine></Ad>"""}
        </VAST>""".trimIndent()

    /**
     * impid ties the bid to a tag id. nurl, burl and lurl all point under /track/, so fill, win
     * and loss appear as beacons such as "fill-tagWithAd". The SDK is expected to replace the
     * <NOFILL> in lurl with a code, for example "loss-tagEmptyVast?2". The signature picks the
     * renderer; by default it is the interstitial video.
     */
    private fun bid(tagId: String, vast: String, signature: String = "iab.videointerstitial") = mapOf(
        "impid" to tagId, "adm" to vast, "w" to 320, "h" to 480,
        "nurl" to "$base/track/fill-$tagId", "burl" to "$base/track/win-$tagId", "lurl" to "$base/track/loss-$tagId?<NOFILL>",
        "ext" to mapOf("modules" to mapOf("render" to mapOf("signature" to signature)))
    )

    /**
     * Each round sleeps 5 ms of real time, so server and player threads can progress, then
     * advances the main looper's clock by 20 ms and runs the tasks that fall due. The deadline is
     * measured in wall-clock time, and the failure message shows the events and beacons seen so
     * far.
     */
    private fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; events $events, beacons $beacons" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun loadsAVastAdPlaysItAndTracksItsEvents() {
        val app = RuntimeEnvironment.getApplication()
        // getInstance returns a nullable value; !! fails the test at once if it is null.
        val manager = VmaxManager.getInstance()!!
        val initialised = CountDownLatch(1)
        // Initialisation failure throws inside the callback; success counts down the latch awaited
        // below.
        manager.initialize("acct1", "app1", "secret", app, object : VmaxManager.InitializationStatusListener {
            override fun onSuccess() = initialised.countDown()
            override fun onFailure(error: VmaxError) = throw AssertionError(error.errorDescription)
        })
        // await returns false after 10 seconds, which fails the test instead of letting it hang.
        assertTrue(initialised.await(10, TimeUnit.SECONDS))
        // Two ad classes are registered because the response carries bids with two render
        // signatures, "iab.videointerstitial" and "nw.imavideo".
        VmaxRegistry.instance.addVmaxAds(listOf(VmaxAdInterstitialVideo::class.java, VmaxAdGamVideoExo::class.java))
        // The OM session assertions at the end of the test depend on this viewability module being
        // registered.
        VmaxRegistry.instance.registerViewability(VmaxOM::class.java)

        // use closes the activity controller when the block ends, including when an assertion
        // fails.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val listener = object : VmaxAdEventListener {
                override fun onAdReady(adSpace: VmaxAdSpace) { events += "ready:${adSpace.tagId}" }
                override fun onAdRender(adSpace: VmaxAdSpace) { events += "render:${adSpace.tagId}" }
                override fun onAdClick(adSpace: VmaxAdSpace) { events += "click:${adSpace.tagId}" }
                override fun onAdClose(adSpace: VmaxAdSpace) { events += "close:${adSpace.tagId}" }
                override fun onAdError(adSpace: VmaxAdSpace, error: VmaxError?) { events += "error:${adSpace.tagId}:${error?.errorCode}" }
            }
            // Four spaces, one per case; the response below carries no bid at all for tagNoBid.
            val spaces = listOf("tagWithAd", "tagEmptyVast", "tagNoBid", "tagGam").map { tag ->
                manager.createVmaxAdSpace(tag, activity)!!.also { it.addAdEventListener(listener) }
            }
            // The request holds all four spaces, including tagNoBid, which the response leaves
            // out, and the test expects that space to fail with 1000.
            val request = VmaxRequest().apply { spaces.forEach { addAdSpace(it) } }

            // The ad server answers with a VAST ad for the first tag, an empty VAST for the second, no
            // bid for the third, and for the fourth an ad tag to fetch through Google's IMA (an ad service
            // that is not reachable here: it answers with no ad).
            val json = Gson().toJson(mapOf("id" to "r1", "seatbid" to listOf(mapOf("group" to 0,
                "bid" to listOf(bid("tagWithAd", vast(withAd = true)), bid("tagEmptyVast", vast(withAd = false)),
                bid("tagGam", Gson().toJson(mapOf("adnetwork_class" to "ima", "adnetwork_params" to mapOf("ad_tag_url" to "$base/tag?c=[ccb]"))), "nw.imavideo"))))))
            // The factory turns the parsed response into ad spots and reports them, or a failure,
            // to the request through this listener.
            VmaxAdspotFactory(object : VmaxAdSpot.VmaxAdspotListener {
                override fun onAdSpotsReceived(vmaxAdSpots: List<VmaxAdSpot>) = request.onProcessSuccess(vmaxAdSpots, emptyMap())
                override fun onFailure(errorObj: VmaxError) = request.onProcessFailure(errorObj)
            }).getAdspots(Gson().fromJson(json, Response::class.java))

            // Four events are expected: one ready and three errors, in any order.
            waitFor("the ad and the errors") { events.size >= 4 }
            assertTrue(events.toString(), "ready:tagWithAd" in events)
            // the empty VAST is VAST error 301 (no ad), the missing bid the SDK's 1000 (no ad available); the
            // empty VAST's loss beacon carries the no-fill code 2
            assertTrue(events.toString(), "error:tagEmptyVast:301" in events && "error:tagNoBid:1000" in events)
            // IMA's no-ad answer is the mediation error 6003, whose loss beacon carries the no-fill code 6
            assertTrue(events.toString(), "error:tagGam:6003" in events)
            // The ready space must also report itself ready to show.
            assertTrue(spaces[0].isAdReady())
            // A fill beacon is expected for the loaded ad and loss beacons for both failed bids;
            // tagNoBid had no bid, so no beacon is expected for it.
            waitFor("fill and loss beacons") { "fill-tagWithAd" in beacons && "loss-tagEmptyVast?2" in beacons && "loss-tagGam?6" in beacons }

            // Starts playback; the progress trackers fire as waitFor advances the looper clock.
            spaces[0].showAd(null)
            // complete is the last tracker, so this waits for the whole 2-second ad.
            waitFor("the ad's completion") { "complete" in beacons }
            assertTrue(events.toString(), "render:tagWithAd" in events)
            // the beacons travel on their own, so their order of arrival is not fixed
            assertEquals(setOf("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete"),
                beacons.filter { '-' !in it }.toSet())

            // The last entry in the OM session list is taken as this ad's session.
            val session = AdSession.getAllSessions().last()
            // The vendor key is the vendor attribute of the VAST's Verification element.
            assertEquals(listOf("verifier.test"), session.adSessionContext.verificationScriptResources.map { it.vendorKey })
            // Unlike the beacons, the OM events are checked in exact order: session start, load,
            // impression and player state, then the progress events.
            assertEquals(listOf("sessionStart", "loaded", "impression", "playerStateChange:NORMAL", "start",
                "firstQuartile", "midpoint", "thirdQuartile", "complete"), session.events)
        }
    }
    @Test
    fun aBidWithoutMarkupFailsItsAdSpaceWithError1000() {
        val app = RuntimeEnvironment.getApplication()
        val manager = VmaxManager.getInstance()!!
        val initialised = CountDownLatch(1)
        manager.initialize("acct1", "app1", "secret", app, object : VmaxManager.InitializationStatusListener {
            override fun onSuccess() = initialised.countDown()
            override fun onFailure(error: VmaxError) = throw AssertionError(error.errorDescription)
        })
        assertTrue(initialised.await(10, TimeUnit.SECONDS))
        // Only the interstitial video class is registered, since both bids use the default
        // signature.
        VmaxRegistry.instance.addVmaxAds(listOf(VmaxAdInterstitialVideo::class.java))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val listener = object : VmaxAdEventListener {
                override fun onAdReady(adSpace: VmaxAdSpace) { events += "ready:${adSpace.tagId}" }
                override fun onAdRender(adSpace: VmaxAdSpace) {}
                override fun onAdClick(adSpace: VmaxAdSpace) {}
                override fun onAdClose(adSpace: VmaxAdSpace) {}
                override fun onAdError(adSpace: VmaxAdSpace, error: VmaxError?) { events += "error:${adSpace.tagId}:${error?.errorCode}" }
            }
            val spaces = listOf("tagNoMarkup", "tagWithAd").map { tag ->
                manager.createVmaxAdSpace(tag, controller.get())!!.also { it.addAdEventListener(listener) }
            }
            val request = VmaxRequest().apply { spaces.forEach { addAdSpace(it) } }
            // the bid for the first tag carries no markup (adm); the second tag's bid is a VAST ad
            val json = Gson().toJson(mapOf("id" to "r2", "seatbid" to listOf(mapOf("group" to 0,
                "bid" to listOf(bid("tagNoMarkup", vast(withAd = true)) - "adm", bid("tagWithAd", vast(withAd = true)))))))
            VmaxAdspotFactory(object : VmaxAdSpot.VmaxAdspotListener {
                override fun onAdSpotsReceived(vmaxAdSpots: List<VmaxAdSpot>) = request.onProcessSuccess(vmaxAdSpots, emptyMap())
                override fun onFailure(errorObj: VmaxError) = request.onProcessFailure(errorObj)
            }).getAdspots(Gson().fromJson(json, Response::class.java))

            waitFor("both ad spaces") { events.size >= 2 }
            // Compared as sets, so the order of the two callbacks does not matter; any event
            // outside these two still fails the check.
            assertEquals(setOf("error:tagNoMarkup:1000", "ready:tagWithAd"), events.toSet())
        }
    }

    @Test
    fun backOnAPlayingVideoInterstitialClosesTheAd() {
        val app = RuntimeEnvironment.getApplication()
        val manager = VmaxManager.getInstance()!!
        val initialised = CountDownLatch(1)
        manager.initialize("acct1", "app1", "secret", app, object : VmaxManager.InitializationStatusListener {
            override fun onSuccess() = initialised.countDown()
            override fun onFailure(error: VmaxError) = throw AssertionError(error.errorDescription)
        })
        assertTrue(initialised.await(10, TimeUnit.SECONDS))
        VmaxRegistry.instance.addVmaxAds(listOf(VmaxAdInterstitialVideo::class.java))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val space = manager.createVmaxAdSpace("tagBack", controller.get())!!
            space.addAdEventListener(object : VmaxAdEventListener {
                override fun onAdReady(adSpace: VmaxAdSpace) { events += "ready" }
                override fun onAdRender(adSpace: VmaxAdSpace) { events += "render" }
                override fun onAdClick(adSpace: VmaxAdSpace) {}
                override fun onAdClose(adSpace: VmaxAdSpace) { events += "close" }
                override fun onAdError(adSpace: VmaxAdSpace, error: VmaxError?) { events += "error:${error?.errorCode}" }
            })
            val request = VmaxRequest().apply { addAdSpace(space) }
            // the ad's tracking list also holds a progress entry that names no event
            val vast = vast(withAd = true).replace("<TrackingEvents>", "<TrackingEvents><Tracking offset=\"00:00:01\">$base/track/progress</Tracking>")
            val json = Gson().toJson(mapOf("id" to "r2", "seatbid" to listOf(mapOf("group" to 0, "bid" to listOf(bid("tagBack", vast))))))
            VmaxAdspotFactory(object : VmaxAdSpot.VmaxAdspotListener {
                override fun onAdSpotsReceived(vmaxAdSpots: List<VmaxAdSpot>) = request.onProcessSuccess(vmaxAdSpots, emptyMap())
                override fun onFailure(errorObj: VmaxError) = request.onProcessFailure(errorObj)
            }).getAdspots(Gson().fromJson(json, Response::class.java))
            waitFor("the ad") { events.isNotEmpty() }
            // The first event must be ready, not an error caused by the extra tracker.
            assertEquals(listOf("ready"), events)

            space.showAd(null)
            // A start beacon means the video is playing, so back is pressed in the middle of the
            // ad.
            waitFor("the ad's start") { "start" in beacons }
            // the user presses back while the video plays: the ad closes and its video stops
            val popup = shadowOf(app).latestPopupWindow
            // Both the down and the up key events are sent, as a real back press delivers them.
            popup.contentView.rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            popup.contentView.rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            waitFor("the close") { "close" in events }
            assertFalse(popup.isShowing)
            // Advances 3 seconds of looper time, past the ad's 2 seconds, so a video that had kept
            // playing would have reached complete.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertFalse(beacons.toString(), "complete" in beacons)
        }
    }
}
