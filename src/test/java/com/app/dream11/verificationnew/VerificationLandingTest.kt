/*
 * Opens the newer verification screen on a given flow and works through its home list, PAN page
 * and bank page against a local backend. Each test seeds responses keyed by operation name and
 * opens VerificationLandingActivity with the flow in its intent. It then drives the views and
 * polls until the backend's entry gains the sent fields. The home test checks that a row click
 * opens the PAN page as a fragment and switches the activity's flow state. The PAN and bank tests
 * check local validation, picked inputs and the request body.
 */
package com.app.dream11.verificationnew

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11.verificationnew.common.flowstates.VerificationHomeFlowState
import com.app.dream11.verificationnew.pan.PanVerificationFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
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
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class VerificationLandingTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 10 ms each pass, and throws "timed
     * out" if the deadline passes with the condition still false.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The flow's screen, the flow in its intent, as BaseActivity.performFlowOperation starts it. */
    private fun open(flow: FlowState): VerificationLandingActivity = Robolectric.buildActivity(VerificationLandingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
        .setup().get()

    /**
     * Builds one entry of the verification list, with subTitle as an explicit JSON null rather
     * than a missing key.
     */
    private fun detail(type: String, status: String, title: String) = JSONObject().put("__typename", "VerificationDetail")
        .put("verificationType", type).put("status", status).put("title", title).put("subTitle", JSONObject.NULL)

    /**
     * Reads any text view of the activity as a string, edit texts included.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheVerificationsAndOpensThePanPageForAnUnverifiedPan() {
        // One VERIFIED entry out of three, which the count text below reports as "1 of 3".
        backend.data.put("getVerificationDetails", JSONArray()
            .put(detail("MOBILE", "VERIFIED", "Mobile number"))
            .put(detail("PAN", "NOT_VERIFIED", "PAN card"))
            .put(detail("BANK", "NOT_VERIFIED", "Bank account")))
        val activity = open(VerificationHomeFlowState())
        val list = activity.findViewById<RecyclerView>(R.id.rvVerifyAccount)
        // There are four rows for three entries: row 0 comes first, and rows 1 to 3 hold the
        // entries in order. Waiting on childCount as well ensures the rows are laid out before
        // getChildAt reads them.
        waitUntil { list.adapter?.itemCount == 4 && list.childCount == 4 }
        assertEquals("1 of 3 verified", text(activity, R.id.tvVerifiedCount))
        val titles = (1..3).map { list.getChildAt(it).findViewById<TextView>(R.id.optionName).text.toString() }
        assertEquals(listOf("Mobile number", "PAN card", "Bank account"), titles)

        // the verified mobile number opens nothing
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No started activity and no PAN fragment means the verified row opens nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.supportFragmentManager.fragments.any { it is PanVerificationFragment })

        // the PAN opens its page on the same screen
        list.getChildAt(2).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is PanVerificationFragment } }
        // The click also moves the activity's flow state to VERIFICATION_PAN, with the page opened
        // on this same activity.
        assertEquals(FlowStates.VERIFICATION_PAN, activity.activityState.flowState)
    }

    @Test
    fun panPageRefusesAWrongPanAndSendsTheDetailsWithThePickedPicture() {
        // The entry holds only the response at first. The request's fields, such as pan, are added
        // when the page sends, and the has checks below rely on that.
        backend.data.put("savePanDetails", JSONObject().put("__typename", "SavePanDetailsResponse")
            .put("success", true).put("message", "PAN sent for review"))
        val activity = open(FlowState(FlowStates.VERIFICATION_PAN))
        // The submit button showing marks the page as loaded.
        waitUntil { activity.findViewById<View>(R.id.btnPanSubmit).visibility == View.VISIBLE }

        // a PAN of the wrong form is refused on the page
        activity.findViewById<EditText>(R.id.etPanNumber).setText("ABC123")
        activity.findViewById<EditText>(R.id.etPanName).setText("Asha Rao")
        activity.findViewById<View>(R.id.btnPanSubmit).performClick()
        // The error is set within the click, without idling the looper, and nothing is sent.
        assertEquals("Enter a valid PAN", text(activity, R.id.tvPanError))
        assertFalse(backend.data.getJSONObject("savePanDetails").has("pan"))

        activity.findViewById<EditText>(R.id.etPanNumber).setText("abcde1234f")
        activity.findViewById<View>(R.id.tvPanDob).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so month 4 is May and the field shows 1990-05-14.
        picker.updateDate(1990, 4, 14)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1990-05-14", text(activity, R.id.tvPanDob))

        // the picture, from the gallery of the upload choice
        activity.findViewById<View>(R.id.btnPanUpload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single { it is PanVerificationFragment }
        // The picked picture arrives through onActivityResult with request code 3, and the page
        // shows only its last path segment, pan.jpg.
        page.onActivityResult(3, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/Pictures/pan.jpg")))
        assertEquals("pan.jpg", text(activity, R.id.tvPanDocument))

        activity.findViewById<View>(R.id.btnPanSubmit).performClick()
        // Waits on the sent pan field itself, since the request's arrival is what the asserts
        // need.
        waitUntil { backend.data.getJSONObject("savePanDetails").has("pan") }
        val sent = backend.data.getJSONObject("savePanDetails")
        // Typed in lower case, sent upper-cased.
        assertEquals("ABCDE1234F", sent.getString("pan"))
        assertEquals("Asha Rao", sent.getString("userFullName"))
        assertEquals("1990-05-14", sent.getString("dateOfBirth"))
        // endsWith accepts either the picture's whole path or its URI as the sent document.
        assertTrue(sent.getString("document").endsWith("pan.jpg"))
    }

    @Test
    fun panPageShowsAPanInReviewWithoutItsForm() {
        // A PAN in review: the page must show inReviewMessage and the masked PAN instead of the
        // full one, with no form to send.
        backend.data.put("getPanDetails", JSONObject().put("__typename", "PanDetails").put("pan", "ABCDE1234F")
            .put("maskedPan", "XXXXXX234F").put("userFullName", "Asha Rao").put("dateOfBirth", "1990-05-14")
            .put("status", "INREVIEW").put("comments", JSONObject.NULL).put("inReviewMessage", "We are checking your PAN"))
        val activity = open(FlowState(FlowStates.VERIFICATION_PAN))
        val status = activity.findViewById<TextView>(R.id.tvPanStatus)
        // The status view turns visible once the details are bound.
        waitUntil { status.visibility == View.VISIBLE }
        assertEquals("We are checking your PAN", status.text.toString())
        assertEquals("XXXXXX234F", text(activity, R.id.etPanNumber))
        assertFalse(activity.findViewById<View>(R.id.etPanNumber).isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnPanSubmit).visibility)
    }

    @Test
    fun bankPageShowsTheBankOfTheIfscAndRefusesAccountNumbersThatDiffer() {
        // The key includes the lookup's argument, so only this IFSC code gets an answer.
        backend.data.put("getIfscDetails(ifsc:HDFC0000123)", JSONObject().put("__typename", "IfscDetails")
            .put("nameOfBank", "HDFC Bank").put("branchName", "Fort").put("stateName", "Maharashtra"))
        backend.data.put("saveBankDetails", JSONObject().put("__typename", "SaveDataResponse")
            .put("success", true).put("message", "Bank account saved"))
        val activity = open(FlowState(FlowStates.VERIFICATION_BANK))

        // Typing the code starts the lookup with no button press.
        activity.findViewById<EditText>(R.id.etIfsc).setText("HDFC0000123")
        val bank = activity.findViewById<TextView>(R.id.tvBankDetails)
        waitUntil { bank.visibility == View.VISIBLE }
        // Bank name, branch and state name are joined with ", ".
        assertEquals("HDFC Bank, Fort, Maharashtra", bank.text.toString())

        activity.findViewById<EditText>(R.id.etAccountNumber).setText("123456789012")
        // The two numbers differ only in their last digit, 2 against 3.
        activity.findViewById<EditText>(R.id.etConfirmAccountNumber).setText("123456789013")
        activity.findViewById<View>(R.id.btnBankSubmit).performClick()
        assertEquals("The account numbers do not match", text(activity, R.id.tvBankError))
        // With the mismatch, the error shows and the save request is never sent.
        assertFalse(backend.data.getJSONObject("saveBankDetails").has("accountNo"))

        activity.findViewById<EditText>(R.id.etConfirmAccountNumber).setText("123456789012")
        activity.findViewById<View>(R.id.btnBankSubmit).performClick()
        waitUntil { backend.data.getJSONObject("saveBankDetails").has("accountNo") }
        val sent = backend.data.getJSONObject("saveBankDetails")
        assertEquals("123456789012", sent.getString("accountNo"))
        assertEquals("HDFC0000123", sent.getString("ifscCode"))
        // isIfscPresent is sent as true after the lookup above returned the bank.
        assertTrue(sent.getBoolean("isIfscPresent"))
    }
}
