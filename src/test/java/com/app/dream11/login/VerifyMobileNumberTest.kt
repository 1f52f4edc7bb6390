/*
 * Opens the mobile-verification screen with its flow and checks its whole path. It checks local
 * rejection of a bad number, the send-OTP request with the number stripped of its "+91 " prefix,
 * and a refused OTP that keeps the page. The accepted OTP finishes the activity with RESULT_OK and
 * a successful FlowStateResult. The backend's answers are edited between steps, and the request
 * arguments it records in them show what the screen sent.
 */
package com.app.dream11.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.ui.OtpLayout
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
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
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class VerifyMobileNumberTest {
    /**
     * A new backend for each test instance, so answers set here are not seen by other tests.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition, running the main looper's queued tasks between 10 ms sleeps, and fails
     * with "timed out" after 10 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun verifiesTheNumberWithTheOtpTheBackendSent() {
        // the backend's answers: the OTP is sent; the OTP entered is not the one sent
        backend.data.put("verifyMobileSendOTP", JSONObject().put("__typename", "LoginVerifyMobileResponse").put("successful", "true"))
        // "successful" is a string here; "false" is the refusal of the entered OTP.
        backend.data.put("verifyMobileValidateOTP", JSONObject().put("__typename", "MobileVerifyOTPResponse").put("successful", "false"))

        // as a caller (the JavaScript's startFlow) starts it: the flow's screen, the flow in its intent
        val flow = FlowState(FlowStates.ACTION_VERIFY_MOBILE_NUMBER)
        val activity = Robolectric.buildActivity(VerifyMobileNumberActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()

        // a number that is not a mobile number is refused on the page, the backend is not asked
        val mobile = activity.findViewById<EditText>(R.id.et_input_register_mobile)
        // Too short for a mobile number, so the page refuses it before any request.
        mobile.setText("+91 12345")
        activity.findViewById<View>(R.id.btnSubmitMobileNumber).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val error = activity.findViewById<TextView>(R.id.tvMobileError)
        assertEquals(View.VISIBLE, error.visibility)
        // The send-OTP answer has no recorded mobileNumber, so no request went out.
        assertFalse(backend.data.getJSONObject("verifyMobileSendOTP").has("mobileNumber"))

        mobile.setText("+91 9876543210")
        activity.findViewById<View>(R.id.btnSubmitMobileNumber).performClick()
        // The OTP layout appears in the same activity once the send-OTP answer comes back.
        waitUntil { activity.findViewById<OtpLayout>(R.id.otpInputLayout) != null }
        // Sent without its country code: "+91 9876543210" goes out as "9876543210".
        assertEquals("9876543210", backend.data.getJSONObject("verifyMobileSendOTP").getString("mobileNumber"))
        assertTrue(activity.findViewById<TextView>(R.id.tvOtpSentTo).text.contains("9876543210"))

        // a wrong OTP: the backend says so, the page stays
        val otp = activity.findViewById<OtpLayout>(R.id.otpInputLayout)
        // Filling the OTP submits it; no button is pressed.
        otp.setOtpText("111111")
        // Waiting until the backend recorded "111111" proves the request was made; the idle then
        // lets its refusal be handled before the check.
        waitUntil { backend.data.getJSONObject("verifyMobileValidateOTP").optString("otp") == "111111" }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        // the right one: the verification ends with success for the screen that asked for it
        backend.data.getJSONObject("verifyMobileValidateOTP").put("successful", "true")
        otp.setOtpText("424242")
        // Finishing is what the accepted OTP leads to, so the test waits on it.
        waitUntil { activity.isFinishing }
        assertEquals("424242", backend.data.getJSONObject("verifyMobileValidateOTP").getString("otp"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The caller gets the outcome as a FlowStateResult under FLOW_STATE_RESULT in the result
        // intent.
        assertTrue((shadowOf(activity).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult).success)
    }
}
