/*
 * Opens the subscription bottom sheet on a bare activity with a tour-level flow state whose extra
 * lists two options, and checks that each option becomes a checkbox labelled and ticked from its
 * data. Ticking an unticked box starts a request on the sheet's presenter, and the close button
 * removes the sheet.
 */
package com.app.dream11.notifications

import android.os.Looper
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import com.app.dream11.notifications.usersubscribednotification.TourLevelNotificationFlowState
import com.app.dream11.notifications.usersubscribednotification.UserSubscribedNotificationBottomSheet
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.UserSubscribedNotificationItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class UserSubscribedNotificationBottomSheetTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun showsTheMatchsOptionsAndATapSendsTheChoice() {
        val flow = TourLevelNotificationFlowState(7, 11, System.currentTimeMillis() + 60_000)
        // The fourth field is the box's label and the fifth its ticked state, as the asserts below
        // read them: the first option starts unticked and the second ticked.
        flow.putExtra("notificationSubscriptionOptions", arrayListOf(
            UserSubscribedNotificationItemData("match", 1, "LINEUP", "Line-ups out", false),
            UserSubscribedNotificationItemData("match", 2, "TOSS", "Toss result", true)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The flow state is set before show, so it is in place when the sheet builds its view.
        val sheet = UserSubscribedNotificationBottomSheet().apply { flowState = flow }
        sheet.show(activity.supportFragmentManager, "subscriptions")
        // show only schedules the fragment transaction; idling the main looper runs it so the
        // sheet's view exists.
        shadowOf(Looper.getMainLooper()).idle()
        val options = sheet.requireView().findViewById<LinearLayout>(R.id.notificationOptions)
        assertEquals(2, options.childCount)
        val lineUps = options.getChildAt(0) as CheckBox
        assertEquals("Line-ups out", lineUps.text.toString())
        assertFalse(lineUps.isChecked)
        assertTrue((options.getChildAt(1) as CheckBox).isChecked)

        // a tap chooses the option and sends the match's subscriptions (the page waits for the answer; see the README for
        // why this request can't be written here)
        lineUps.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lineUps.isChecked)
        // No answer is stored in the backend for this request, so only its running flag is
        // checked.
        assertTrue(sheet.presenter().pageVM.requestRunning.get())

        sheet.requireView().findViewById<android.view.View>(R.id.notificationSubscriptionClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }
}
