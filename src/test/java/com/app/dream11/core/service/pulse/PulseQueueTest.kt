/*
 * Checks pulse interactions. Events added through PulseInteractionManager are queued and matched
 * against the interaction definitions the backend serves. Once an interaction's threshold has
 * passed, a PulseInteraction event with its timings reaches the backend. The first test runs that
 * whole path, with the queue's limits and the definitions' address read from /configData. The
 * second builds a model with Gson and runs InteractionUtil on it directly, to check that a
 * blacklisted last step does not stop an interaction whose steps are done from being reported.
 */
package com.app.dream11.core.service.pulse

import backend.LocalBackend
import com.app.dream11.core.service.pulse.cdn.PulseInteractionManager
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class PulseQueueTest {
    /**
     * Checks the condition every 50 ms until it holds or the time runs out, with one last check
     * after the deadline.
     */
    private fun waitFor(seconds: Int, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /**
     * One step of an interaction's event sequence, matched by eventName.
     */
    private fun step(name: String) = JSONObject().put("eventName", name)

    @Test
    fun theQueueDispatchesTheEventsToItsInteractionsAndAFinishedInteractionReachesTheBackend() {
        val backend = LocalBackend.startForApp()
        try {
            // the queue's limits and its interactions' address, as the experiment service reads them
            backend.data.put("/configData", JSONObject().put("google_pub_sub_poc", JSONObject()
                .put("schedulerTimer", "1").put("queueSizeDefault", "10")
                .put("interactionDetailsPath", backend.url + "/pulse/interactions")))
            backend.data.put("/pulse/interactions", JSONArray().put(JSONObject()
                .put("interactionName", "JoinContest")
                .put("eventSequence", JSONArray().put(step("contest_opened")).put(step("contest_joined")))
                .put("uptimeLowerLimit", 100).put("uptimeMidLimit", 500).put("uptimeUpperLimit", 1000)
                .put("interactionConfigId", 7).put("interactionThreshold", 500)))

            // The first event is dated 5 seconds in the past, so the 500 ms threshold has passed
            // by the time the window is checked. The second step comes 300 ms after the first.
            val start = System.currentTimeMillis() - 5000
            PulseInteractionManager.addEvent("contest_opened",
                hashMapOf("eventTime" to start.toString(), "os" to "android"))
            PulseInteractionManager.addEvent("contest_joined", hashMapOf("eventTime" to (start + 300).toString()))
            // The queue's limit is the queueSizeDefault from /configData.
            assertEquals(10, EventQueue.getInstance()!!.limit)

            // the window closes once the interaction's threshold has passed: its pulse event is sent in-house
            assertTrue(waitFor(10) { synchronized(backend.data) { backend.data.has("/events") } })
            val event = synchronized(backend.data) { backend.data.getJSONObject("/events") }
            assertEquals("PulseInteraction", event.getString("eventName"))
            val props = event.getJSONObject("props")
            assertEquals("JoinContest", props.getString("interactionName"))
            // The time to complete is the gap from first to last step: (start + 300) - start =
            // 300.
            assertEquals(300, props.getLong("timeToCompleteInMs"))
            // 300 ms, against limits of 100, 500 and 1000, is reported as Good.
            assertEquals("Good", props.getString("userCategory"))
            assertEquals(false, props.getBoolean("isError"))
            // The os value given with the first event is carried into the pulse's properties.
            assertEquals("android", props.getString("os"))
            // The step timestamps are the eventTime values passed in, in the order they were
            // added.
            assertEquals(listOf(start, start + 300), props.getJSONArray("stepWiseTimestamp").let { a -> List(a.length()) { a.getLong(it) } })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun anInteractionEndingInABlacklistedStepIsStillReportedOnceItsStepsAreDone() {
        // Gson fills the builder from the same JSON shape the backend serves, here with a third
        // step, contest_left, marked isBlacklisted.
        val model = Gson().fromJson(JSONObject().put("interactionName", "JoinContest")
            .put("eventSequence", JSONArray().put(step("contest_opened")).put(step("contest_joined"))
                .put(step("contest_left").put("isBlacklisted", true)))
            .put("uptimeLowerLimit", 100).put("uptimeMidLimit", 500).put("uptimeUpperLimit", 1000)
            .put("interactionConfigId", 7).put("interactionThreshold", 500).toString(),
            InteractionModel.InteractionModelBuilder::class.java).build()!!
        // The model's event sequence is cast to a mutable list so seen events can be appended
        // directly. home_opened is not a step of this interaction.
        val events = model.getActualEventSequence() as MutableList<Event?>
        listOf("contest_opened" to 1000L, "contest_joined" to 1300L, "home_opened" to 1400L)
            .forEach { (name, time) -> events.add(Event().apply { eventName = name; eventTime = time }) }

        val pulses = InteractionUtil.INSTANCE.processInteractionWindow(model).pulseEvents
        // Exactly one pulse comes out, timed at 1300 - 1000 = 300, even though the blacklisted
        // contest_left never arrives.
        assertEquals(listOf(300L), pulses.map { it.properties["timeToCompleteInMs"] })
    }
}
