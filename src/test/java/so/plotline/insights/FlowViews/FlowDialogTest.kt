/*
 * Covers FlowDialog, the floating flow window. newInstance builds it from a Flow and a
 * FlowEvents.Listener, and every action the dialog reports reaches that listener, which here
 * records the id, type, value, dismiss and track values as one string. The test shows a two-item
 * flow with a close button and checks it starts on the end side. It then folds the flow with its
 * handle, taps the content and the close button, and drags it left to see it snap to the start
 * side. Touches are raw MotionEvents, and the main looper is run forward so delayed tap and snap
 * handling completes.
 */
package so.plotline.insights.FlowViews

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ImageView
import core.FloatingConfig
import core.Flow
import core.FlowEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class FlowDialogTest {
    /**
     * Every item is an 80 by 60 image. Only the first item's action is filled in.
     */
    private fun item() = FloatingConfig.Item().apply { type = "IMAGE"; url = "http://localhost/flow.png"; width = 80f; height = 60f }

    @Test
    fun showsTheFloatingFlowReportsTapsFoldsByItsHandleAndSnapsToTheSideItIsDraggedTo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val flow = Flow().apply {
            flowId = "flow-1"; isActive = true
            config.isEnabled = true
            config.items.add(item().apply { action.type = "DEEPLINK"; action.value = "app://home"; action.shouldDismiss = false })
            config.items.add(item())
            config.closeButton.isVisible = true
        }
        val actions = mutableListOf<String>()
        // The listener's fourth and fifth arguments are ignored. The rest are joined with spaces
        // in parameter order.
        val listener = FlowEvents.Listener { id, type, value, _, _, dismiss, track -> actions += "$id $type $value $dismiss $track" }
        // a flow of one item can't be shown
        assertNull(FlowDialog.newInstance(activity, Flow().apply { isActive = true; config.isEnabled = true; config.items.add(item()) }, listener))

        // With two items the same setup builds a dialog, where one item gave null.
        val dialog = FlowDialog.newInstance(activity, flow, listener)!!
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        // the content, the handle and the close button, on the end side
        assertEquals(3, dialog.container.childCount)
        // A window x equal to endX places the dialog on the end side when it first shows.
        assertEquals(dialog.endX, dialog.window!!.attributes.x)

        // the handle folds the content partly away and back
        dialog.secondView.performClick()
        assertEquals(FlowDialog.VisibilityState.PARTIALLY_VISIBLE, dialog.visibilityState)
        dialog.secondView.performClick()
        assertEquals(FlowDialog.VisibilityState.FULLY_VISIBLE, dialog.visibilityState)

        // a tap on the content reports its action; the close button reports a bare one
        val content = dialog.container.getChildAt(0)
        val now = SystemClock.uptimeMillis()
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        content.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The looper runs past the double-tap timeout so the single tap is reported before the
        // close button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
        (dialog.container.getChildAt(2) as ImageView).performClick()
        // The content tap reports its DEEPLINK with dismiss false and track true. The close button
        // reports null type and value with dismiss and track both true.
        assertEquals(listOf("flow-1 DEEPLINK app://home false true", "flow-1 null null true true"), actions)

        // dragged and let go on the left half: it snaps to the start side
        val later = SystemClock.uptimeMillis()
        // Down at x 10, a move to 5, and an up at 5 leave the pointer on the left half, which is a
        // drag rather than a tap.
        content.dispatchTouchEvent(MotionEvent.obtain(later, later, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        content.dispatchTouchEvent(MotionEvent.obtain(later, later + 50, MotionEvent.ACTION_MOVE, 5f, 10f, 0))
        content.dispatchTouchEvent(MotionEvent.obtain(later, later + 100, MotionEvent.ACTION_UP, 5f, 10f, 0))
        // Half a second lets the snap settle before the window position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(dialog.isEndAligned)
        assertEquals(dialog.startX, dialog.window!!.attributes.x)
    }
}
