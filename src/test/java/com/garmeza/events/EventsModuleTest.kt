/*
 * Checks that a tracker instance created through the events module sends each event to a local
 * backend carrying the instance's global properties. The module is called in the same order the
 * JavaScript binding uses: initialize, then setGlobalProperties and sendEvent, then
 * removeGlobalProperty and another sendEvent. Each event is checked by polling what the backend
 * has stored.
 */
package com.garmeza.events

import backend.LocalBackend
import com.facebook.react.ReactApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class EventsModuleTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls the backend's stored "/events" body every 50 ms for up to 10 s. It returns the first
     * event once its eventName matches, otherwise null. Only element 0 is checked, so each wait
     * depends on the awaited event being first in the latest post.
     */
    private fun waitForEvent(backend: LocalBackend, name: String): JSONObject? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // The test reads backend.data while the backend writes it from its own thread, so the
            // read happens under the same lock the other code takes.
            synchronized(backend.data) {
                backend.data.optJSONObject("/events")?.optJSONArray("events")?.optJSONObject(0)
                    ?.takeIf { it.optString("eventName") == name }
            }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun theJavaScriptsEventsGoOutWithTheInstancesGlobalProperties() {
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val module = ctx.getNativeModule("EventsModule") as EventsReactNativeModule
        // no JavaScript runtime here: nothing to install the bindings into
        assertFalse(module.installJSIModule())

        val backend = LocalBackend().start()
        try {
            // the binding's calls, as the JavaScript makes them through it
            module.initialize("fantasy", backend.url + "/events", "key-1", false, hashMapOf("league" to "IPL", "none" to null))
            module.setGlobalProperties("fantasy", hashMapOf("season" to "2026"))
            module.sendEvent("fantasy", "team_created", hashMapOf("players" to 11), true)
            val first = waitForEvent(backend, "team_created")!!.getJSONObject("props")
            assertEquals(11, first.getInt("players"))
            assertEquals("IPL", first.getString("league"))
            assertEquals("2026", first.getString("season"))
            assertFalse(first.has("none"))

            module.removeGlobalProperty("fantasy", "season")
            // an instance that was never initialised has no tracker: its event is dropped
            module.sendEvent("other", "dropped", hashMapOf(), true)
            module.sendEvent("fantasy", "contest_joined", hashMapOf(), true)
            val second = waitForEvent(backend, "contest_joined")!!.getJSONObject("props")
            assertEquals("IPL", second.getString("league"))
            assertFalse(second.has("season"))
            // The two configs differ only in their URL. The test expects the manager to return one
            // and the same tracker object for both.
            assertTrue(EventsMapManager.getInstance().getTracker(app, core.SdkConfig("fantasy", "key-1", false, backend.url, hashMapOf())) ===
                EventsMapManager.getInstance().getTracker(app, core.SdkConfig("fantasy", "key-1", false, backend.url + "/events", hashMapOf())))
        } finally {
            backend.stop()
        }
    }
}
