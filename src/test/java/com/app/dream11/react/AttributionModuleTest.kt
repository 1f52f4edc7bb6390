package com.app.dream11.react

import android.content.Intent
import android.net.Uri
import backend.LocalBackend
import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import o.LaunchLink
import testing.AppTestRunner

/** The attribution module, called through the React host as the JavaScript calls it. */
@RunWith(AppTestRunner::class)
class AttributionModuleTest {
    private fun waitFor(seconds: Int, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    @Test
    fun theJavaScriptGetsTheLaunchCampaignAndSendsEventsToTheNamedService() {
        val backend = LocalBackend.startForApp()
        try {
            // the app was opened with a campaign link: the launch keeps its source, as the home screen's start does
            LaunchLink.takeIntentLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.test/home?utm_source=newsletter")))
            LaunchLink.saveUtmSource()
            val app = RuntimeEnvironment.getApplication() as ReactApplication
            val ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
            val module = ctx.getNativeModule("D11AttributionModule") as D11ReactNativeAttributionModuleImpl

            val utm = ReactModulesTest.RecordingPromise().also { module.getUTMParamsdictionaryValue(it) }.resolved as ReadableMap
            assertEquals("newsletter", utm.getString("utm_source"))
            assertTrue(utm.isNull("utm_campaign"))
            assertEquals("newsletter", ReactModulesTest.RecordingPromise().also { module.utmSource(it) }.resolved)
            assertEquals(ServiceFactory.getInstance().device.get().getDeviceId(),
                ReactModulesTest.RecordingPromise().also { module.uniqueDeviceID(it) }.resolved)

            // an event for the app's own analytics goes to the backend's events service, its properties as text
            module.trackEvent("ContestJoined", JavaOnlyMap.from(mapOf("team" to "Warriors", "paid" to true)), JavaOnlyArray.of("d11Analytics"))
            // (the backend keeps the last body posted: wait for this event, whatever else the app sent before it)
            assertTrue(waitFor(10) { synchronized(backend.data) { backend.data.optJSONObject("/events")?.optString("eventName") == "ContestJoined" } })
            val event = synchronized(backend.data) { backend.data.getJSONObject("/events") }
            assertEquals("Warriors", event.getJSONObject("props").getString("team"))
            assertEquals("true", event.getJSONObject("props").get("paid"))
        } finally {
            LaunchLink.takeIntentLink(null)
            backend.stop()
        }
    }
}
