package com.garmeza.react

import android.app.Activity
import android.graphics.RectF
import android.os.Looper
import android.view.ViewGroup
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.garmeza.react.adjustableTimer.view.AdjustableTimerTextView
import com.garmeza.react.bridge.NativeShimmerView
import com.garmeza.react.countdowntimer.view.CountDownTimerTextView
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
    private val events = mutableListOf<Pair<String, Any?>>()

    @Before
    fun setUp() {
        ctx = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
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

            manager.updateProperties(view, mapOf("matchStartTime" to (System.currentTimeMillis() + 1_200).toString(), "suffix" to " left"))
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
            Thread.sleep(1_300)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Starts in 0s left", view.text.toString())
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
            val corner = (view.background as MaterialShapeDrawable?)?.shapeAppearanceModel?.topLeftCornerSize?.getCornerSize(RectF(0f, 0f, 100f, 100f))
            // the new manager keeps the view's own shape
            assertEquals(name, if (name == "NativeShimmerView") 12f else 0f, corner ?: 0f)
        }
    }
}
