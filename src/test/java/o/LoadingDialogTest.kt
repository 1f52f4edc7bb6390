/*
 * Drives LoadingDialog.show on a bare Robolectric activity and checks the bottom sheet it builds.
 * The first child of the loading container is a ProgressBar, the container's background is painted
 * in the configured colour, and the sheet is expanded. Cancelling the dialog reaches the AdEvents
 * listener. A timeout of -1 keeps the dialog open on back, and a corner radius without a colour
 * still builds the loading view.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.app.dream11.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class LoadingDialogTest {
    @Test
    fun showsTheLoadingViewOnItsSheetAndTellsTheListenerWhenCancelled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<String>()
        // The listener keeps only the id, success and cancelled values, joined into one string, so
        // one cancel of request-1 is recorded as "request-1 false true".
        val listener = AdEvents.Listener { id, _, _, _, _, success, cancelled -> results += "$id $success $cancelled" }
        val config = LoadingConfig().apply {
            requestId = "request-1"; timeout = 30
            visuals.style.backgroundColor = "#112233"; visuals.style.cornerRadius = 8
        }
        // show returns a nullable dialog, which the test then shows itself before looking up its
        // views.
        val dialog = LoadingDialog.show(activity, config, listener)!!
        dialog.show()
        // the loading view on the sheet, in the config's colour with rounded corners, the sheet open
        val container = dialog.findViewById<LinearLayout>(R.id.loading_container)!!
        assertTrue(container.getChildAt(0) is ProgressBar)
        assertEquals(Color.parseColor("#112233"), (container.background as ShapeDrawable).paint.color)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.behavior.state)

        // the user backs out: the listener hears that the request was cancelled
        dialog.cancel()
        // Idling the main looper runs the cancel work that Dialog posts, so the listener has been
        // called before results is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("request-1 false true"), results)

        // a timeout of -1: back does not close it
        val fixed = LoadingDialog.show(activity, config.apply { timeout = -1 }, listener)!!
        fixed.show()
        fixed.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fixed.isShowing)
        assertEquals(1, results.size)
    }

    @Test
    fun roundedSheetWithoutABackgroundColourStillShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = LoadingConfig().apply { requestId = "request-2"; timeout = 30; visuals.style.cornerRadius = 8 }
        val dialog = LoadingDialog.show(activity, config, null)!!
        dialog.show()
        val container = dialog.findViewById<LinearLayout>(R.id.loading_container)!!
        assertTrue(container.getChildAt(0) is ProgressBar)
    }
}
