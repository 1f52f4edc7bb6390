package core

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.LinearLayout
import com.app.dream11.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class WebContentDialogTest {
    @Test
    fun showsItsWebContentTakesTouchesOnItAndTellsTheListenerWhenCancelled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<String>()
        val listener = ContentEvents.Listener { id, _, _, _, _, success, cancelled -> results += "$id $success $cancelled" }
        val config = DialogConfig().apply { id = "content-1"; cancelMode = 0; appearance.container.backgroundColor = "#FF0000" }
        val dialog = WebContentDialog.show(activity, config, listener)!!
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // the web content in the container, in the config's colour
        val container = dialog.findViewById<LinearLayout>(R.id.content_container)
        assertSame(dialog.webView, container.getChildAt(0) as WebView)
        assertEquals(Color.RED, (container.background as ColorDrawable).color)

        // once laid out, the dialog knows where the web content is on the screen
        val location = IntArray(2).also { dialog.webView.getLocationOnScreen(it) }
        assertEquals(location[0].toFloat() to location[1].toFloat(), dialog.bounds.left to dialog.bounds.top)
        // a touch there goes to the web content (Robolectric lays a web view out at no size: it is given one here)
        dialog.bounds.right = dialog.bounds.left + 200
        dialog.bounds.bottom = dialog.bounds.top + 100
        val touched = mutableListOf<Int>()
        dialog.webView.setOnTouchListener { _, event -> touched += event.action; true }
        val now = SystemClock.uptimeMillis()
        dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, dialog.bounds.centerX(), dialog.bounds.centerY(), 0))
        dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, dialog.bounds.right + 50, dialog.bounds.bottom + 50, 0))
        assertEquals(listOf(MotionEvent.ACTION_DOWN), touched)

        // the user backs out: the listener hears that it was cancelled
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("content-1 false true"), results)

        // cancel mode -1: back does not close it
        val fixed = WebContentDialog.show(activity, config.apply { cancelMode = -1 }, listener)!!
        fixed.show()
        fixed.onBackPressed()
        assertTrue(fixed.isShowing)
    }

    @Test
    fun roundedCornersWithoutAColourStillShowTheWebContent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = DialogConfig().apply { id = "content-2"; cancelMode = 0; appearance.container.cornerRadius = 12 }
        val dialog = WebContentDialog.show(activity, config, ContentEvents.Listener { _, _, _, _, _, _, _ -> })!!
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertSame(dialog.webView, dialog.findViewById<LinearLayout>(R.id.content_container).getChildAt(0))
    }

    @Test
    fun aTouchOnTheWebContentReachesItWhereItWasMade() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = DialogConfig().apply { id = "content-3"; cancelMode = 0 }
        val dialog = WebContentDialog.show(activity, config, ContentEvents.Listener { _, _, _, _, _, _, _ -> })!!
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // the web content lies 40 by 300 pixels into the screen, 200 by 100 in size
        dialog.bounds = android.graphics.RectF(40f, 300f, 240f, 400f)
        val touched = mutableListOf<Pair<Float, Float>>()
        dialog.webView.setOnTouchListener { _, event -> touched += event.x to event.y; true }
        val now = SystemClock.uptimeMillis()
        // a touch at its screen point (60, 310) is 20 by 10 into the web content
        dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60f, 310f, 0))
        assertEquals(listOf(20f to 10f), touched)
    }
}
