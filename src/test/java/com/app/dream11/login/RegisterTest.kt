package com.app.dream11.login

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.ui.OtpLayout
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.gms.auth.api.credentials.Credential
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
class RegisterTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun registerRefusesAnInvalidNumberAndSendsAValidOneOnToTheOtp() {
        // as the start does: the login screen for its flow, the flow in its intent
        val flow = FlowState(FlowStates.LOGIN_SELECTION)
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(LoginSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.fragmentHelper.getCurrentFragment() is LoginSelectionFragment)

        // register with the mobile number: the register page
        activity.findViewById<View>(R.id.btnPrimaryCta).performClick()
        waitUntil { activity.fragmentHelper.getCurrentFragment() is RegisterFragment }
        val mobile = activity.findViewById<EditText>(R.id.mobileInput)
        val register = activity.findViewById<View>(R.id.registerButton)
        assertFalse(register.isEnabled)
        activity.findViewById<View>(R.id.ageCheckbox).performClick()

        // a number picked from the phone's numbers (the hint picker's answer): its country code left out
        val credential = Credential.Builder("+91 98765 43210").build()
        activity.fragmentHelper.getCurrentFragment()!!.onActivityResult(1001, Activity.RESULT_OK,
            Intent().putExtra("com.google.android.gms.credentials.Credential", credential))
        assertEquals("9876543210", mobile.text.toString())

        // a number that is not a mobile number: refused on the page, the backend not asked
        mobile.setText("12345")
        assertTrue(register.isEnabled)
        register.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val error = activity.findViewById<TextView>(R.id.mobileError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.invalid_mobile_number), error.text.toString())
        assertFalse(backend.data.has("loginGetOTP"))

        // a right one that the backend refuses: its message in a dialog, the page stays
        backend.data.put("loginGetOTP", JSONObject().put("successful", "false").put("message", "Too many attempts, try later"))
        mobile.setText("9876543210")
        register.performClick()
        waitUntil {
            ShadowDialog.getShownDialogs().any {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Too many attempts, try later"
            }
        }
        assertTrue(activity.fragmentHelper.getCurrentFragment() is RegisterFragment)

        // accepted: the backend sends the OTP to it and the OTP page follows for it
        backend.data.getJSONObject("loginGetOTP").remove("successful")
        register.performClick()
        waitUntil { activity.fragmentHelper.getCurrentFragment() is NewOtpSubmitFragment }
        assertEquals(View.GONE, error.visibility)
        assertEquals("9876543210", backend.data.getJSONObject("loginGetOTP").getString("mobileNumber"))

        // the OTP the number got signs in, and the login screen closes
        activity.findViewById<OtpLayout>(R.id.otpInputLayout).setOtpText(backend.otpSentTo("9876543210"))
        waitUntil { activity.isFinishing }
    }

    @Test
    fun referralRegistrationRefusesAnInviteCodeTheBackendDoesNotKnow() {
        // the invite code that the backend knows (the answer for it)
        backend.data.put("verifyReferralCode(shortRefCode:FRIEND1,appInfo:null)", JSONObject().put("__typename", "VerifyReferralCodeResponse")
            .put("id", 7).put("userFullName", "A Friend").put("teamName", "Friends XI").put("shortRefCode", "FRIEND1"))
        // as the start does for an app opened with an invite code: the register page with its invite-code field
        val flow = FlowState(FlowStates.REFERRAL_REGISTRATION)
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(LoginSelectionActivity::class.java, intent).setup().get()
        waitUntil { activity.fragmentHelper.getCurrentFragment() is RegisterFragment }
        val code = activity.findViewById<EditText>(R.id.inviteCodeInput)
        val register = activity.findViewById<View>(R.id.registerButton)
        assertEquals(View.VISIBLE, code.visibility)
        activity.findViewById<View>(R.id.ageCheckbox).performClick()
        activity.findViewById<EditText>(R.id.mobileInput).setText("9876543210")
        // the code is needed
        assertFalse(register.isEnabled)

        // a code the backend doesn't know: refused under the field, no OTP sent
        code.setText("NOSUCH")
        register.performClick()
        val error = activity.findViewById<TextView>(R.id.inviteCodeError)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.invite_code_invalid), error.text.toString())
        assertFalse(backend.data.has("loginGetOTP"))

        // the friend's code: then the OTP goes to the number
        code.setText("FRIEND1")
        register.performClick()
        waitUntil { activity.fragmentHelper.getCurrentFragment() is NewOtpSubmitFragment }
        assertEquals("9876543210", backend.data.getJSONObject("loginGetOTP").getString("mobileNumber"))
    }

    @Test
    fun theAgeCheckboxShowsWhetherItIsTicked() {
        val flow = FlowState(FlowStates.LOGIN_SELECTION)
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(LoginSelectionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btnPrimaryCta).performClick()
        waitUntil { activity.fragmentHelper.getCurrentFragment() is RegisterFragment }
        val box = activity.findViewById<ImageView>(R.id.ageCheckbox)
        val ticked = { (box.drawable as GradientDrawable).color?.defaultColor == activity.getColor(R.color.checkbox_checked) }

        // a tap ticks it and shows it ticked, a second one clears it
        box.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ticked())
        box.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ticked())
    }
}

