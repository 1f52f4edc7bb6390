/*
 * Exercises the PerformanceTracker native module and its view manager inside a React context
 * created from the app's ReactNativeHost. Marks sent through track and the first draw of a
 * PerformanceTrackerView both end up in one log. The test reads that log back through getLogs with
 * a RecordingPromise and checks it against the file that PerformanceLogWriter points to. The
 * configure calls show that the enabled flag gates track, and resetLogs with a tag name clears
 * only that tag.
 */
package com.ellenix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.app.dream11.react.ReactModulesTest.RecordingPromise
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import shared.PerformanceLogWriter
import testing.AppTestRunner

/** The performance tracker's module and view, called and drawn as the JavaScript and the host do. */
@RunWith(AppTestRunner::class)
class PerformanceTrackerTest {
    /**
     * One React context is created for each test instance; the module and the view manager are
     * looked up in it by name.
     */
    private val ctx: ReactApplicationContext =
        (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()

    /**
     * The promise's resolved value is read right after getLogs returns, and each call reads the
     * log afresh.
     */
    private fun logs() = RecordingPromise().also { (ctx.getNativeModule("PerformanceTracker") as PerformanceTrackerModule).getLogs(it) }.resolved as ReadableArray

    @Test
    fun theJavaScriptsMarksAndATrackedViewsFirstDrawAreLogged() {
        val module = ctx.getNativeModule("PerformanceTracker") as PerformanceTrackerModule
        // Resetting with no tag clears every entry, so the count below starts from zero.
        module.resetLogs(null)
        module.track("home_loaded", 1_000.0, JavaOnlyMap.from(mapOf("screen" to "home")))
        // while tracking is off, marks are dropped
        module.configure(JavaOnlyMap.from(mapOf("enabled" to false)))
        module.track("ignored", 2_000.0, null)
        module.configure(JavaOnlyMap.from(mapOf("enabled" to true)))
        // One entry, because "ignored" was tracked while tracking was disabled.
        assertEquals(1, logs().size())
        assertEquals("home_loaded", logs().getMap(0).getString("tagName"))
        assertEquals("home", logs().getMap(0).getMap("meta").getString("screen"))

        // a tracked view tells the JavaScript of its first draw only, and logs it
        val events = mutableListOf<Any?>()
        // Records only the payloads of onPerformanceTrack events.
        ctx.addJavaScriptListener { name, data -> if (name == "onPerformanceTrack") events += data; true }
        @Suppress("UNCHECKED_CAST")
        val manager = ctx.getViewManager("PerformanceTrackerView") as ViewManager<PerformanceTrackerView, *>
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = manager.createView(ThemedReactContext(ctx, controller.get()))
            // eventTimeStamp is the current time, and the duration checked below is expected to be
            // non-negative when measured from it.
            manager.updateProperties(view, mapOf("tagName" to "contest_card", "eventTimeStamp" to System.currentTimeMillis().toDouble()))
            val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
            view.draw(canvas)
            // The second draw must not send another event.
            view.draw(canvas)
        }
        assertEquals(1, events.size)
        assertEquals("contest_card", (events[0] as JavaOnlyMap).getString("tagName"))
        assertTrue((events[0] as JavaOnlyMap).getDouble("duration") >= 0)
        assertEquals(listOf("home_loaded", "contest_card"), (0 until logs().size()).map { logs().getMap(it).getString("tagName") })
        // The log file must hold one line for each of the two entries.
        assertEquals(2, PerformanceLogWriter.file(ctx).readLines().size)

        // resetting one tag keeps the others
        module.resetLogs(JavaOnlyMap.from(mapOf("tagName" to "home_loaded")))
        assertEquals(listOf("contest_card"), (0 until logs().size()).map { logs().getMap(it).getString("tagName") })
    }
}
