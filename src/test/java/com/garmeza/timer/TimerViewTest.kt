/*
 * Creates the TimerView through its manager the way the host does and checks its countdown text
 * and its end event. The test first sets a start time 20 min + 15.5 s ahead with seconds shown. It
 * then moves the start to 1.2 s ahead and runs the main looper while real time passes. A listener
 * on the React context records the name of every event sent to the JavaScript.
 */
package com.garmeza.timer

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.facebook.react.ReactApplication
import com.facebook.react.uimanager.ThemedReactContext
import com.garmeza.timer.view.TimerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.util.concurrent.TimeUnit

/** The TimerView that the JavaScript places (TimerReactPackage), made and set as the host does. */
@RunWith(AppTestRunner::class)
class TimerViewTest {
    @Test
    fun countsDownAndTellsTheJavaScriptWhenTheTimeIsUp() {
        val ctx = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val events = mutableListOf<String>()
        // Only event names are kept. The listener returns true after each one.
        ctx.addJavaScriptListener { name, _ -> events += name; true }
        @Suppress("UNCHECKED_CAST")
        val manager = ctx.getViewManager("TimerView") as TimerViewManager
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = manager.createView(ThemedReactContext(ctx, controller.get()))
            manager.updateProperties(view, mapOf(
                "startTime" to (System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(20) + 15_500).toString(),
                "shouldShowSeconds" to true, "prefix" to "", "suffix" to " left"))
            controller.get().findViewById<ViewGroup>(android.R.id.content).addView(view)
            assertEquals("20m 15s left", view.text.toString())

            // Only startTime changes here. The empty prefix and the " left" suffix from the first
            // update still apply.
            manager.updateProperties(view, mapOf("startTime" to (System.currentTimeMillis() + 1_200).toString()))
            // the clock passes the end, then the next tick (each real second) shows it
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
            Thread.sleep(1_200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("0s left", view.text.toString())
            // The list must contain exactly one onTimerEnd: the end fires once and nothing else is
            // sent.
            assertEquals(listOf("onTimerEnd"), events)
        }
    }
}
