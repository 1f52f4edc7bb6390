/*
 * Checks that D11ConstraintLayoutTracker sends one event to the local backend after its first
 * draw. The layout gets a trackingId attribute, and the binding adapters set the event name, load
 * id and source it reports. The event arrives asynchronously, so the test polls the backend's data
 * and locks on it while reading. A second test only checks that a layout made in code, with no
 * attributes, can draw.
 */
package com.app.dream11.core.performance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import backend.LocalBackend
import com.app.dream11.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class PerformanceTrackerTest {
    /**
     * Checks the condition every 50 ms until it holds or the given seconds run out. It checks once
     * more at the end, so a change in the last interval is not missed. On timeout it returns false
     * and does not throw.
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
     * Measures the view to exactly 200 by 100 pixels, lays it out and draws it onto a bitmap of
     * the same size; the first draw is what starts the tracker's report.
     */
    private fun draw(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 100)
        view.draw(Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun aTrackedLayoutReportsItsFirstDrawOfAScreenLoadInHouse() {
        val backend = LocalBackend.startForApp()
        try {
            val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.trackingId, "my_contests").build()
            val view = D11ConstraintLayoutTracker(RuntimeEnvironment.getApplication(), attrs)
            // the screen's data binding sets what the tracker reports
            D11ConstraintLayoutTracker.BindingAdapters.bindEventName(view, "MyContestsDrawn")
            D11ConstraintLayoutTracker.BindingAdapters.bindLoadInstanceId(view, "load-1")
            D11ConstraintLayoutTracker.BindingAdapters.bindSource(view, "home")
            view.setPerformanceDescriptionLabel("upcoming matches")
            D11ConstraintLayoutTracker.BindingAdapters.bindEnableTracker(view, true)
            draw(view)

            // Waits up to 10 seconds for an /events entry, locking on the data object so the read
            // does not overlap a write from the backend's thread.
            assertTrue(waitFor(10) { synchronized(backend.data) { backend.data.has("/events") } })
            val event = synchronized(backend.data) { backend.data.getJSONObject("/events") }
            assertEquals("MyContestsDrawn", event.getString("eventName"))
            val props = event.getJSONObject("props")
            assertEquals("load-1", props.getString("loadInstanceId"))
            assertEquals("home", props.getString("source"))
            assertEquals("upcoming matches", props.getString("description"))
            // The real draw time changes from run to run, so the test only requires it to be zero
            // or more.
            assertTrue(props.getLong("drawTimeInMs") >= 0)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aLayoutMadeInCodeDraws() {
        // Built without an attribute set, so it has no trackingId; the test passes as long as
        // measuring and drawing do not throw.
        draw(D11ConstraintLayoutTracker(RuntimeEnvironment.getApplication()))
    }
}
