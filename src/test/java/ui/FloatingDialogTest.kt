/*
 * Checks FloatingDialog under Robolectric, hosted by a bare Activity that Robolectric builds. Each
 * test makes a FlowData with one child through flow(), creates the dialog with
 * FloatingDialog.newInstance, shows it and idles the main looper before asserting. The first test
 * follows a video window through its placement, its expansion to the screen's size, its collapse
 * and its close. The second checks that a tap on content with an action is reported and does not
 * expand the window. Every report made to the listener is stored as one string in actions, so each
 * test ends by comparing the whole ordered list.
 */
package ui

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class FloatingDialogTest {
    private val actions = mutableListOf<String>()
    /**
     * The listener keeps five of the seven values it is given, joined by spaces; the last two are
     * the booleans the assertions expect, for example true true for the close button.
     */
    private val listener = FlowCallbacks.ActionListener { id, type, value, _, _, click, dismiss -> actions += "$id $type $value $click $dismiss" }

    /**
     * Wraps one child in a flow with id flow-1 whose root has a corner radius, a border and four
     * margins, so the dialog's placement has margins to account for.
     */
    private fun flow(child: FlowElement) = FlowData().apply {
        flowId = "flow-1"
        rootElement.children.add(child)
        rootElement.style.cornerRadius = 12
        rootElement.style.borderWidth = 2
        rootElement.style.borderColor = "#FF0000"
        rootElement.margins = intArrayOf(10, 16, 20, 16)
    }

    private fun video() = FlowElement().apply {
        type = "VIDEO"
        videoProperties.url = "http://localhost/clip.mp4"
        videoProperties.videoWidth = 1920
        videoProperties.videoHeight = 1080
        videoProperties.playerSize = 200
        videoProperties.expandIcon = "http://localhost/expand.png"
        videoProperties.collapseIcon = "http://localhost/collapse.png"
        videoProperties.closeIcon = "http://localhost/close.png"
    }

    private fun tap(dialog: FloatingDialog) {
        val decor = dialog.window!!.decorView
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart, both with downTime now, make a single
        // tap on the window's decor view.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Moves the main looper's clock past the double-tap timeout plus 100 ms, so work posted
        // with a delay up to that long runs before the test checks the outcome.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
    }

    @Test
    fun aVideoWindowSitsAtItsCornerExpandsToFullScreenCollapsesAndReportsItsClose() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // an embedded video plays in its page: no floating window
        assertNull(FloatingDialog.newInstance(activity, listener, flow(video().apply { videoProperties.embedded = true })))

        val dialog = FloatingDialog.newInstance(activity, listener, flow(video()))!!
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.flowView)
        // sized to the player (200 dp wide, the video's ratio), at the bottom end corner inside its margins
        val width = ViewUtils.dpToPx(200f).toInt()
        // This is integer division: for a width of 200 px the height is 200 * 1080 / 1920 = 112,
        // not 112.5.
        val height = width * 1080 / 1920
        assertEquals(width to height, dialog.window!!.attributes.width to dialog.window!!.attributes.height)
        // Each expected offset is half the room the window leaves on that axis, minus the margin:
        // for a 320 px wide screen, a 200 px window and an end margin of 16 px, x = (320 - 200) /
        // 2 - 16 = 44.
        assertEquals((dialog.screenWidth - width) / 2 - dialog.marginEnd, dialog.window!!.attributes.x)
        assertEquals((dialog.screenHeight - height) / 2 - dialog.marginBottom, dialog.window!!.attributes.y)

        dialog.expandButton.performClick()
        // Lets whatever the click posts within 100 ms run before the window's size is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(dialog.expanded)
        assertEquals(dialog.screenWidth to dialog.screenHeight, dialog.window!!.attributes.width to dialog.window!!.attributes.height)

        dialog.collapseButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(dialog.expanded)
        assertEquals(width, dialog.window!!.attributes.width)

        dialog.closeButton.performClick()
        // Expand and collapse are reported with both flags false; the close button reports no type
        // or value and both flags true.
        assertEquals(listOf("flow-1 EXPAND EXPAND false false", "flow-1 COLLAPSE COLLAPSE false false", "flow-1 null null true true"), actions)
    }

    @Test
    fun aWindowWhoseContentHasAnActionReportsItOnATapInsteadOfExpanding() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val image = FlowElement().apply {
            type = "IMAGE"; value = "http://localhost/offer.png"
            action.type = "DEEPLINK"; action.value = "app://offers"
        }
        val dialog = FloatingDialog.newInstance(activity, listener, flow(image))!!
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap reports the image's deeplink with the first flag true, and the window stays
        // collapsed.
        tap(dialog)
        assertFalse(dialog.expanded)
        dialog.onBackPressed()
        // The back press reports no type or value, with only the second flag true.
        assertEquals(listOf("flow-1 DEEPLINK app://offers true false", "flow-1 null null false true"), actions)
    }
}
