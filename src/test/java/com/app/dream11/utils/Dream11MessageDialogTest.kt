/*
 * Opens the message dialog over a set-up home activity and checks what it shows and what it
 * reports. A blank title hides the title view and the message is shown as given. A press on the
 * negative button closes the dialog and reaches the listener as the only recorded press.
 */
package com.app.dream11.utils

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.HomeActivity
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.MessageDialogListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class Dream11MessageDialogTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own backend here
     * and stops it in stop().
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Clearing the property along with stopping the server leaves no value of it in the JVM
        // for a later test.
        System.clearProperty("app.backend.url")
    }

    @Test
    fun showsItsTextsHidesABlankTitleAndTellsWhichButton() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(com.app.dream11.utils.FlowStates.HOME))).setup().get()
        val pressed = ArrayList<String>()
        val listener = object : MessageDialogListener {
            override fun onPositiveClick() {
                pressed.add("positive")
            }

            override fun onNegativeClick() {
                pressed.add("negative")
            }
        }
        // The title is a single space rather than empty, so the check below shows that a
        // whitespace-only title counts as blank.
        val dialog = Dream11MessageDialog(" ", "Leave this contest?", "Leave", "Stay", home, listener)
        dialog.show()
        // Idling the main looper runs the work the dialog posted while showing, before its views
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Leave this contest?", dialog.findViewById<TextView>(R.id.messageView).text.toString())
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.dialogMessageTitle).visibility)
        dialog.findViewById<TextView>(R.id.negativeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Only "negative" was recorded, so the positive callback did not run.
        assertEquals(listOf("negative"), pressed)
    }
}
