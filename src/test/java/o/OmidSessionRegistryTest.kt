package o

import android.view.View
import com.garmeza.reactnativeomid.OMIDException
import com.iab.omid.library.dream11.adsession.AdSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

/**
 * The React Native OM module's session registry over the app's OM SDK build (DefaultSdkAdapter), as
 * the module drives it on the main thread: a native video session goes through its lifecycle and
 * its signals reach the OM SDK stand-in; calls out of order are refused with the module's codes.
 */
@RunWith(AppTestRunner::class)
class OmidSessionRegistryTest {
    private fun code(block: () -> Unit) = assertThrows(OMIDException::class.java) { block() }.code

    @Test
    fun runsANativeVideoSessionAndRefusesCallsOutOfOrder() {
        val app = RuntimeEnvironment.getApplication()
        val registry = OmidSessionRegistry(DefaultSdkAdapter())
        val video = AdCreative("native", "video", "beginToRender", "native", "native",
            listOf(AdCreative.VerificationScript("vendor.test", "https://verify.test/omid.js", "k=v")))

        assertEquals("NOT_ACTIVATED", code { registry.createSession("s1", video) })
        registry.activate(app, "app", "1.0")
        registry.createSession("s1", video)
        assertEquals("INVALID_STATE", code { registry.start("s1") })
        registry.registerAdView("s1", View(app))
        registry.start("s1")
        registry.loaded("s1", VastProperties(isSkippable = true, duration = 5f, autoPlay = true, position = "preRoll"))
        registry.impressionOccurred("s1")
        assertEquals("DUPLICATE_IMPRESSION", code { registry.impressionOccurred("s1") })
        registry.mediaStart("s1", 30.0, 1.0)
        registry.mediaFirstQuartile("s1")
        registry.mediaPlayerStateChange("s1", "fullscreen")
        registry.mediaAdUserInteraction("s1", "click")
        registry.finish("s1")
        // a finished native session is gone at once
        assertEquals("SESSION_NOT_FOUND", code { registry.mediaMidpoint("s1") })

        val session = AdSession.getAllSessions().last()
        assertEquals(listOf("vendor.test"), session.adSessionContext.verificationScriptResources.map { it.vendorKey })
        assertEquals(listOf("sessionStart", "loaded", "impression", "start", "firstQuartile",
            "playerStateChange:FULLSCREEN", "adUserInteraction:CLICK", "sessionFinish"), session.events)

        // a display session has no media events
        registry.createSession("d1", video.copy(creativeType = "nativeDisplay", mediaEventsOwner = "none"))
        registry.registerAdView("d1", View(app))
        assertEquals("MEDIA_EVENTS_NOT_AVAILABLE", code { registry.mediaStart("d1", 1.0, 1.0) })
    }

    @Test
    fun aStartedSessionWhoseViewIsRegisteredAgainIsNotStartedTwice() {
        val app = RuntimeEnvironment.getApplication()
        val registry = OmidSessionRegistry(DefaultSdkAdapter())
        registry.activate(app, "app", "1.0")
        registry.createSession("r1", AdCreative("native", "video", "beginToRender", "native", "native", emptyList()))
        registry.registerAdView("r1", View(app))
        registry.start("r1")
        // the ad's view is laid out again and registers once more
        registry.registerAdView("r1", View(app))
        assertEquals("started", registry.getSessionInfo("r1")["state"])
        assertEquals("INVALID_STATE", code { registry.start("r1") })
        assertEquals(listOf("sessionStart"), AdSession.getAllSessions().last().events)
    }
}
