/*
 * Drives an EventProcessor against a local HTTP backend started for the test. A single event
 * passed to handleEvent must reach the backend's /events path, merged with the global and device
 * properties. After the backend stops, a full batch must stay readable from the EventStore. The
 * store, the properties and the processor share one StoreConfig, so the processor posts to the
 * backend's URL. Sending happens away from the test thread, so waitFor polls for the outcome.
 */
package events

import backend.LocalBackend
import kotlinx.coroutines.GlobalScope
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner
import java.lang.ref.WeakReference

@RunWith(AppTestRunner::class)
class EventProcessorTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls the condition every 50 ms until the deadline, then checks once more, so a condition
     * that turns true during the last sleep still passes; for example, 10 gives a window of 10 000
     * ms.
     */
    private fun waitFor(seconds: Int, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    @Test
    fun theBatchTimerSendsQueuedEventsToTheEventsServiceAndKeepsThemWhenItCannot() {
        val backend = LocalBackend.startForApp()
        try {
            val config = StoreConfig(backend.url + "/events", "key")
            val store = EventStore(app, config)
            val processor = EventProcessor(WeakReference(app), store,
                EventProperties("session-1", hashMapOf("league" to "IPL"), config), DeviceInfo(app), "ad-1")

            processor.handleEvent(JobEvent("", "team_created", hashMapOf("players" to 11)))
            // one event stays in the main queue until the 3 s batch timer sends it
            assertTrue(waitFor(10) { backend.data.has("/events") })
            val sent = backend.data.getJSONObject("/events").getJSONArray("events")
            assertEquals(1, sent.length())
            val event = sent.getJSONObject(0)
            assertEquals("team_created", event.getString("eventName"))
            val props: JSONObject = event.getJSONObject("props")
            assertEquals(11, props.getInt("players"))
            assertEquals("IPL", props.getString("league"))          // the global properties
            assertEquals("android", props.getString("os"))          // the device properties
            assertEquals(props.getString("_syndicateEventId"), event.getString("eventId"))

            // the service is gone: a full batch (three events) fails and is kept by the store for a later try
            backend.stop()
            // Three events count as a full batch, so sending starts without waiting for the timer;
            // the failed send must leave e0, e1 and e2 in the store.
            repeat(3) { processor.handleEvent(JobEvent("e$it", "contest_joined", hashMapOf())) }
            assertTrue(waitFor(10) {
                store.fetchFilteredEvents(GlobalScope, emptyList()).map { it.eventId() }.containsAll(listOf("e0", "e1", "e2"))
            })
        } finally {
            // The normal path has already stopped the backend once, so this call is a second stop;
            // it is here so the backend is shut even when an assertion fails early.
            backend.stop()
        }
    }
}
