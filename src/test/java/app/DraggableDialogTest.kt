/*
 * Drives DraggableDialog on a Robolectric activity with synthetic touches. A drag moves the
 * window's x and y by the finger's travel, and a near-still press and release counts as a click on
 * the container. The dismiss button closes the dialog and drops the static hold on it, and
 * updatePosition keeps a dragged place.
 */
package app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.dream11.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class DraggableDialogTest {
    /**
     * Builds one MotionEvent whose down time and event time are both now, with no meta state, and
     * dispatches it straight to the view so the dialog's touch handling sees it as real input.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun movesWithTheDragTakesATapAndEndsOnDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = DraggableDialog.show(activity)
        dialog.show()
        val box = (dialog.container as ViewGroup).getChildAt(0)
        // The window's layout x and y before any drag; the drag assertion checks offsets from
        // here, not absolute values.
        val start = dialog.window!!.attributes.let { it.x to it.y }

        // dragged by (30, 50): the window follows
        touch(box, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(box, MotionEvent.ACTION_MOVE, 130f, 150f)
        assertEquals(start.first + 30 to start.second + 50, dialog.window!!.attributes.let { it.x to it.y })
        touch(box, MotionEvent.ACTION_UP, 130f, 150f)

        // a press and release in place is a tap on the dialog
        var tapped = false
        dialog.container.setOnClickListener { tapped = true }
        touch(box, MotionEvent.ACTION_DOWN, 130f, 150f)
        // The finger moves 2 px across and 1 px down between down and up, and the dialog must
        // still take this as a tap rather than a drag.
        touch(box, MotionEvent.ACTION_UP, 132f, 151f)
        assertTrue(tapped)

        // dismiss: the floating dialog ends
        dialog.findViewById<View>(R.id.dismiss_button).performClick()
        // Dismissal finishes on the main looper, so the looper is run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun isNoLongerHeldOnceDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = DraggableDialog.show(activity)
        dialog.show()
        assertTrue(DraggableDialog.hasInstance())
        dialog.findViewById<View>(R.id.dismiss_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the dismissed dialog, and with it the activity, is let go
        assertFalse(DraggableDialog.hasInstance())
    }

    @Test
    fun keepsItsDraggedPlaceWhenItsPositionIsUpdated() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = DraggableDialog.show(activity)
        dialog.show()
        val box = (dialog.container as ViewGroup).getChildAt(0)
        touch(box, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(box, MotionEvent.ACTION_MOVE, 130f, 150f)
        touch(box, MotionEvent.ACTION_UP, 130f, 150f)
        val dragged = dialog.window!!.attributes.let { it.x to it.y }
        // re-applying the stored offset leaves the dialog where it was dragged
        dialog.updatePosition()
        assertEquals(dragged, dialog.window!!.attributes.let { it.x to it.y })
    }
}
