/*
 * Calls the NimbleNet React module directly, in the order the JavaScript uses: initialise, add an
 * event, predict, then fetch a prediction's inputs. Each answer is a map whose status holds the
 * ordinal of a RESULTS value, so the test compares against ordinals. With no model loaded, the
 * prediction fails, but the inputs given for it can still be fetched by the guid that the caller
 * passed.
 */
package com.elvara

import com.app.dream11.react.ReactModulesTest.RecordingPromise
import com.elvara.constants.RESULTS
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

/** The NimbleNet module, called as the JavaScript calls it (over the ML SDK's stand-in, which loads no model). */
@RunWith(AppTestRunner::class)
class NimbleNetModuleTest {
    @Test
    fun theJavaScriptStartsTheClientAddsEventsAndGetsItsPredictionsInputsBack() {
        val ctx = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val module = ctx.getNativeModule("NimbleNet") as ElvaRaModule
        // Runs a module method with a fresh RecordingPromise and casts the resolved value; if
        // nothing was resolved, the cast to a non-null ReadableMap throws.
        fun call(block: (RecordingPromise) -> Unit) = RecordingPromise().also(block).resolved as ReadableMap
        // The module's constants give the JavaScript each result's ordinal under its name.
        assertEquals(RESULTS.FALLBACK.ordinal, module.constants["FALLBACK"])

        assertEquals(RESULTS.SUCCESS.ordinal, call { module.initializeAsyncPromise(JavaOnlyMap.from(mapOf("clientId" to "app")), it) }.getInt("status"))
        // The event's fields come first, then the event type name, "contest_events".
        val added = call { module.addEventPromise(JavaOnlyMap.from(mapOf("contestId" to 7, "action" to "join")), "contest_events", it) }
        assertEquals(RESULTS.SUCCESS.ordinal, added.getInt("status"))
        assertTrue(added.getBoolean("data"))

        // an input of an unknown type is refused before the prediction, with the caller's guid
        val refused = call { module.predictDictionaryPromise("winner", "g-1",
            JavaOnlyMap.from(mapOf("scores" to mapOf("data" to listOf(1, 2), "type" to "complex"))), JavaOnlyMap(), it) }
        assertEquals(RESULTS.EXCEPTION.ordinal, refused.getInt("status"))
        assertEquals("g-1", refused.getString("guid"))
        assertEquals("Unknown input type complex", refused.getMap("error").getString("message"))

        // no model is loaded here: the prediction fails, and its inputs (numbers of the user's data as text) are kept
        val predicted = call { module.predictDictionaryPromise("winner", "g-2",
            JavaOnlyMap.from(mapOf("scores" to mapOf("data" to listOf(1.5, 2.5), "type" to "float"))),
            JavaOnlyMap.from(mapOf("history" to listOf(mapOf("rank" to 3, "team" to "Warriors")))), it) }
        assertEquals(RESULTS.FAILURE.ordinal, predicted.getInt("status"))
        assertEquals("g-2", predicted.getString("guid"))
        val inputs = call { module.getInputsForPredictIdPromise("g-2", it) }
        assertEquals(RESULTS.SUCCESS.ordinal, inputs.getInt("status"))
        // toHashMap turns the bridge map into plain Kotlin collections, so the values below are
        // compared as lists and maps.
        val data = inputs.getMap("data").toHashMap()
        // Mapped through Number because the bridge may return the values as Integer or Double.
        assertEquals(listOf(1.5, 2.5), (data["scores"] as List<*>).map { (it as Number).toDouble() })
        // The rank 3 comes back as "3.0", read as a double and turned into text, while the team
        // name is unchanged.
        assertEquals(listOf(mapOf("rank" to "3.0", "team" to "Warriors")), (data["userInputs"] as Map<*, *>)["history"])
    }
}
