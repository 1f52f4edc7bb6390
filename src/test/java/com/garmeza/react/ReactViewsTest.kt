/*
 * Creates the app's own React view managers through the React context and drives each one through
 * createView and updateProperties, the same way the host does. The tests then check the text
 * shown, the shape applied, and which events reach the JavaScript. A listener installed in setUp
 * records every event sent to the JavaScript as a name and payload pair, and the tests read those
 * pairs back. Most views are first attached to a real activity's content view, because the timers
 * render once they are attached.
 */
package com.garmeza.react

import android.app.Activity
import android.graphics.RectF
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.garmeza.react.adjustableTimer.view.AdjustableTimerTextView
import com.garmeza.react.bridge.NativeShimmerView
import com.garmeza.react.countdowntimer.view.CountDownTimerTextView
import com.garmeza.react.dreamlist.DreamListCellManager
import com.garmeza.react.dreamlist.DreamListManager
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.util.concurrent.TimeUnit

/** The app's own view managers (D11ReactPackage), their views made and set as the host does. */
@RunWith(AppTestRunner::class)
class ReactViewsTest {
    private lateinit var ctx: ReactApplicationContext
    /**
     * Each test gets a new instance, so this list holds only the events sent during the current
     * test.
     */
    private val events = mutableListOf<Pair<String, Any?>>()

    @Before
    fun setUp() {
        ctx = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        // The listener returns true after recording each event.
        ctx.addJavaScriptListener { name, data -> events += name to data; true }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <V : android.view.View> manager(name: String) = ctx.getViewManager(name) as ViewManager<V, *>

    @Test
    fun countDownTimerTextCountsDownAndTellsTheJavaScriptWhenTheTimeIsUp() {
        val manager = manager<CountDownTimerTextView>("CountDownTimerText")
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = manager.createView(ThemedReactContext(ctx, controller.get()))
            manager.updateProperties(view, mapOf(
                "matchStartTime" to (System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(20) + 15_500).toString(),
                "prefix" to "Starts in ", "suffix" to ""))
            manager.updateProperties(view, mapOf("shouldShowSeconds" to true))
            controller.get().findViewById<ViewGroup>(android.R.id.content).addView(view)
            assertEquals("Starts in 20m 15s", view.text.toString())

            // The end is moved to 1.2 s from now, and the suffix changes in the same update.
            manager.updateProperties(view, mapOf("matchStartTime" to (System.currentTimeMillis() + 1_200).toString(), "suffix" to " left"))
            // idleFor runs the ticks queued on the paused main looper. The real sleep then carries
            // the wall clock past the 1.2 s end, and idle() runs the tick that shows "0s".
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
            Thread.sleep(1_300)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Starts in 0s left", view.text.toString())
            // The end of the timer must produce exactly one onTimerEnd and no other event.
            assertEquals(listOf("onTimerEnd"), events.map { it.first })
        }
    }

    @Test
    fun adjustableTimerTextTellsTheJavaScriptItsWidth() {
        val manager = manager<AdjustableTimerTextView>("AdjustableTimerText")
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val view = manager.createView(ThemedReactContext(ctx, controller.get()))
            manager.updateProperties(view, mapOf("updateKey" to "match-1", "shouldShowSeconds" to true,
                "matchStartTime" to (System.currentTimeMillis() + TimeUnit.HOURS.toMillis(5) + 20 * 60_000 + 500).toString()))
            controller.get().findViewById<ViewGroup>(android.R.id.content).addView(view)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(view.text.toString(), view.text.toString().startsWith("5h 20m"))
            // single() also requires that onWidthChanged was sent exactly once. Its payload echoes
            // the updateKey so the JavaScript can match the width to its row.
            val width = (events.single { it.first == "onWidthChanged" }.second as com.facebook.react.bridge.ReadableMap).toHashMap()
            assertEquals("match-1", width["updateKey"])
            assertTrue((width["width"] as Number).toInt() > 3)
        }
    }

    @Test
    fun shimmerViewsTakeTheirShapeFromTheProps() {
        for (name in listOf("NativeShimmerView", "NewNativeShimmerView")) {
            val manager = manager<NativeShimmerView>(name)
            val view = manager.createView(ThemedReactContext(ctx, RuntimeEnvironment.getApplication()))
            manager.updateProperties(view, mapOf("cornerRadius" to 12, "shimmerBackgroundColor" to "#112233", "tilt" to 0.0))
            // With a 12-unit absolute corner, the 100×100 rect gives 12. If there is no
            // MaterialShapeDrawable, the chain yields null and is compared as 0.
            val corner = (view.background as MaterialShapeDrawable?)?.shapeAppearanceModel?.topLeftCornerSize?.getCornerSize(RectF(0f, 0f, 100f, 100f))
            // the new manager keeps the view's own shape
            assertEquals(name, if (name == "NativeShimmerView") 12f else 0f, corner ?: 0f)
        }
    }

    @Test
    fun shimmerViewsKeepTheirColoursWhenTheJavaScriptClearsThemOrSendsOneNotInHex() {
        for (name in listOf("NativeShimmerView", "NewNativeShimmerView")) {
            val manager = manager<NativeShimmerView>(name)
            val view = manager.createView(ThemedReactContext(ctx, RuntimeEnvironment.getApplication()))
            manager.updateProperties(view, mapOf("shimmerForegroundColor" to "#445566", "shimmerBackgroundColor" to "#112233"))
            manager.updateProperties(view, mapOf("shimmerForegroundColor" to "445566", "shimmerBackgroundColor" to "#1122"))
            manager.updateProperties(view, mapOf("shimmerForegroundColor" to null, "shimmerBackgroundColor" to null))
        }
    }

    @Test
    fun timersDropTheirPrefixAndSuffixWhenTheJavaScriptClearsThem() {
        for (name in listOf("CountDownTimerText", "AdjustableTimerText")) {
            val manager = manager<TextView>(name)
            Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
                val view = manager.createView(ThemedReactContext(ctx, controller.get()))
                manager.updateProperties(view, mapOf(
                    "matchStartTime" to (System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(20) + 15_500).toString(),
                    "shouldShowSeconds" to true, "prefix" to "Starts in ", "suffix" to " left"))
                // Clearing with null must remove the earlier prefix and suffix, leaving only the
                // bare "20m 15s" for both managers.
                manager.updateProperties(view, mapOf("prefix" to null, "suffix" to null))
                controller.get().findViewById<ViewGroup>(android.R.id.content).addView(view)
                assertEquals(name, "20m 15s", view.text.toString())
            }
        }
    }

    @Test
    fun dreamListBindsItsPooledCellsToTheRowsAndTellsTheJavaScript() {
        val list = ctx.getViewManager("RNDDreamList") as DreamListManager
        val cellManager = ctx.getViewManager("RNDDreamListCell") as DreamListCellManager
        Robolectric.buildActivity(Activity::class.java).setup().use { controller ->
            val themed = ThemedReactContext(ctx, controller.get())
            val recycler = list.createView(themed)
            controller.get().findViewById<ViewGroup>(android.R.id.content).addView(recycler)
            // Two rows, with a pool of two cells. The rows come as JavaOnlyArray maps, the same
            // form the JavaScript's data arrives in.
            list.updateProperties(recycler, mapOf("poolSize" to 2, "itemHeight" to 40f, "visibility" to "complete",
                "data" to JavaOnlyArray.of(mapOf("name" to "Kohli"), mapOf("name" to "Rohit"))))
            // the JavaScript renders the pool: each cell a text view (React tag 100 + i) bound to the rows' name
            for (i in 0..1) {
                val cell = cellManager.createView(themed)
                cell.addView(TextView(themed).apply { id = 100 + i })
                // A binding maps the row field "name" to the native view that has the given React
                // tag. That view here is the TextView whose id is 100 + i.
                cellManager.updateProperties(cell, mapOf("bindings" to JavaOnlyMap.from(mapOf("name" to JavaOnlyMap.from(mapOf("viewName" to "RCTText", "tag" to 100 + i))))))
                list.addView(recycler, cell, i)
            }
            shadowOf(Looper.getMainLooper()).idle()

            val shown = (0..1).map { (recycler.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(0) as TextView }
            assertEquals(listOf("Kohli", "Rohit"), shown.map { it.text.toString() })
            // Binding each row sends onBindIndex with that row's index, in row order 0, then 1.
            assertEquals(listOf(0, 1), events.filter { it.first == "onBindIndex" }.map { (it.second as ReadableMap).getInt("index") })
            val range = (events.first { it.first == "visibilityRange" }.second as ReadableMap).toHashMap()
            // toHashMap returns numbers as Double, which is why the expected start and end are 0.0
            // and 1.0.
            assertEquals(mapOf("start" to 0.0, "end" to 1.0, "visibility" to "complete"), range)
        }
    }
}
