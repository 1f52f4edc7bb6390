/*
 * Checks the FPV screen that a FlowState of FlowStates.FPV opens, for two popups: the PAN form and
 * the comment form. The activity is built with the flow in its intent, and its FpvFragment shows
 * one section or the other according to the popup's name. Clicks are followed by idling the main
 * looper. Network work is awaited with waitUntil, which keeps running the main looper until its
 * condition holds. What each form sent is read from the local backend's data under the path it
 * posted to.
 */
package com.app.dream11.dream11

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.model.FlowState
import com.app.dream11.model.FpvDetailsResponse
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppTestRunner
import java.io.File

@RunWith(AppTestRunner::class)
class FpvScreenTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test starts its own backend.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Idles the main looper on each round, so callbacks posted by background network work can run.
     * It fails with "timed out" once 10 seconds have passed.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * One state entry in the shape the quick check returns.
     */
    private fun state(id: Int, name: String) = JSONObject().put("id", id).put("name", name)

    @Test
    fun theFpvFlowOpensThePanFormWhichRefusesAWrongPanAndSubmitsARightOneToTheBackend() {
        // The quick check lists Karnataka (id 5) and Assam (id 9) and marks Assam as banned.
        backend.data.put("/quickcheck", JSONObject().put("states", JSONArray().put(state(5, "Karnataka")).put(state(9, "Assam")))
            .put("banned", JSONArray().put(state(9, "Assam"))))
        // A verify_pan popup with one line of text, which the screen shows as the first child of
        // fpv_desc.
        val popup = FpvDetailsResponse.PopupInfo("verify_pan", arrayOf("Your winnings need a verified PAN"))
        val flow = FlowState(FlowStates.FPV).putExtra("data", FpvDetailsResponse(false, popup))

        // the flow's screen, the flow in its intent, as BaseActivity.performFlowOperation starts it
        assertEquals(FpvActivity::class.java, flow.flowState.parentActivity)
        // Built the way BaseActivity.performFlowOperation starts the flow's screen: the flow's
        // parentActivity, with the flow under FLOW_STATE.
        val activity = Robolectric.buildActivity(FpvActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        val view = activity.supportFragmentManager.fragments.filterIsInstance<FpvFragment>().single().requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fpv_pan_rel).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.fpv_feedback_rel).visibility)
        val lines = view.findViewById<LinearLayout>(R.id.fpv_desc)
        assertEquals("Your winnings need a verified PAN", (lines.getChildAt(0) as TextView).text.toString())

        // the states come from the backend's quick check; the first one is chosen
        val states = view.findViewById<Spinner>(R.id.fpv_pan_state)
        // The states arrive asynchronously; a count of 2 shows both are listed, banned Assam
        // included.
        waitUntil { states.adapter?.count == 2 }
        view.findViewById<EditText>(R.id.fpv_pan_name_txt).setText("Ravi Kumar")
        view.findViewById<View>(R.id.fpv_pan_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so 4 is May. The screen shows "03 May 1990", and
        // the form later sends "1990-5-3", with a one-based month and no zero padding.
        picker.updateDate(1990, 4, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("03 May 1990", view.findViewById<TextView>(R.id.fpv_pan_dob).text.toString())
        // A 300-byte file is handed to the screen as a result with request code 1 and the file's
        // URI; the upload button's text shows it was taken as the document.
        val document = File(activity.cacheDir, "pan.jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        activity.onActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        assertEquals(activity.getString(R.string.file_uploaded), view.findViewById<Button>(R.id.fpv_upload).text.toString())

        // a PAN not of the card's pattern (five letters, four digits, a letter) is refused by the form
        val pan = view.findViewById<EditText>(R.id.fpv_pan_no_txt)
        // ABCD12345F has four letters and five digits before the last letter, so it does not match
        // the pattern.
        pan.setText("ABCD12345F")
        view.findViewById<View>(R.id.fpv_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.err_invalid_panno), view.findViewById<TextInputLayout>(R.id.fpv_pan_no).error)
        // The refused form posts nothing.
        assertFalse(backend.data.has("/pan/verify"))
        assertFalse(activity.isFinishing)

        // a right one (typed in lower case) goes to the backend with the card; its success closes the screen
        pan.setText("abcde1234f")
        // Typing a new PAN clears the earlier error.
        assertEquals(null, view.findViewById<TextInputLayout>(R.id.fpv_pan_no).error)
        view.findViewById<View>(R.id.fpv_save).performClick()
        waitUntil { activity.isFinishing }
        val form = synchronized(backend.data) { backend.data.getJSONObject("/pan/verify") }
        val sent = form.getJSONObject("pan")
        // The lower-case entry is sent in upper case.
        assertEquals("ABCDE1234F", sent.getString("panNumber"))
        assertEquals("Ravi Kumar", sent.getString("userFullName"))
        // 5 is Karnataka's id, the first state and the one chosen by default.
        assertEquals("5", sent.getString("state"))
        assertEquals("1990-5-3", sent.getString("dateOfBirth"))
        assertEquals("pan.jpg", form.getJSONObject("document").getString("fileName"))
        // The document's size is its 300 bytes.
        assertEquals(300, form.getJSONObject("document").getInt("size"))
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.pan_submitted_msg)))
    }

    @Test
    fun theCommentPopupRefusesAShortCommentAndSendsALongerOneToTheBackend() {
        val popup = FpvDetailsResponse.PopupInfo("USER_COMMENT", arrayOf("Tell us about your account"))
        val flow = FlowState(FlowStates.FPV).putExtra("data", FpvDetailsResponse(false, popup))
        val activity = Robolectric.buildActivity(FpvActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        val view = activity.supportFragmentManager.fragments.filterIsInstance<FpvFragment>().single().requireView()
        // USER_COMMENT shows the comment section and hides the PAN form.
        assertEquals(View.GONE, view.findViewById<View>(R.id.fpv_pan_rel).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fpv_feedback_rel).visibility)

        // a comment under 20 characters is refused by the form, nothing is sent
        val comment = view.findViewById<EditText>(R.id.fpv_feedback_text)
        // "Too short" has 9 characters.
        comment.setText("Too short")
        view.findViewById<View>(R.id.fpv_feedback_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(backend.data.has("/fpv/feedback"))
        assertFalse(activity.isFinishing)

        // a longer one reaches the backend with the popup's name, and the screen closes
        comment.setText("I play from my own account only")
        view.findViewById<View>(R.id.fpv_feedback_save).performClick()
        waitUntil { activity.isFinishing }
        val sent = synchronized(backend.data) { backend.data.getJSONObject("/fpv/feedback") }
        assertEquals("I play from my own account only", sent.getString("comment"))
        // The popup's name is sent back with the comment.
        assertEquals("USER_COMMENT", sent.getString("popupName"))
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.comment_submitted)))
    }
}
