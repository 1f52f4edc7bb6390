/*
 * Opens the mobile and e-mail verification activity on three flows and checks how each ends. The
 * mobile flow sends the number, shows an OTP layout and validates the code as soon as it is set.
 * The e-mail flows take a sign-in token through the page fragment's onActivityResult and send it
 * with its platform. A successful flow finishes with RESULT_OK and a FlowStateResult marked
 * successful. The add-e-mail flow also resolves the React promise stored under the flow's callback
 * key.
 */
package com.app.dream11.verificationnew

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.addemail.AddEmailFlowState
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.react.ReactCallbackKey
import com.app.dream11.react.ReactCallbackStorage
import com.app.dream11.ui.OtpLayout
import com.app.dream11.verificationnew.common.flowstates.VerificationEmailFlowState
import com.app.dream11.verificationnew.common.flowstates.VerificationMobileFlowState
import com.app.dream11.verificationnew.email.VerifyMobileOrEmailActivity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.SocialLoginConstants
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
class VerifyMobileOrEmailTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 10 ms each pass, and throws "timed
     * out" if the condition never holds.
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
    private fun open(flow: FlowState): VerifyMobileOrEmailActivity = Robolectric.buildActivity(VerifyMobileOrEmailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
        .setup().get()

    /**
     * A null token leaves the token extra out, as a cancelled sign-in returns.
     */
    private fun signInResult(token: String?) = Intent().apply { if (token != null) putExtra("token", token) }

    /**
     * Reads the FlowStateResult under FLOW_STATE_RESULT from the activity's result intent, and the
     * cast fails the test if the activity set none.
     */
    private fun success(activity: Activity) =
        (shadowOf(activity).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult).success

    @Test
    fun verifiesTheMobileNumberWithTheOtpOnTheSameScreen() {
        backend.data.put("verifyMobileSendOTP", JSONObject().put("__typename", "LoginVerifyMobileResponse").put("successful", "true"))
        backend.data.put("verifyMobileValidateOTP", JSONObject().put("__typename", "MobileVerifyOTPResponse").put("successful", "true"))
        val activity = open(VerificationMobileFlowState())

        // a number that is not a mobile number is refused on the page
        val mobile = activity.findViewById<EditText>(R.id.etMobile)
        // Five digits are refused on the page: the error shows and no number reaches the backend.
        mobile.setText("12345")
        activity.findViewById<View>(R.id.btnVerifyMobile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tvVerifyMobileError).visibility)
        assertFalse(backend.data.getJSONObject("verifyMobileSendOTP").has("mobileNumber"))

        mobile.setText("9876543210")
        activity.findViewById<View>(R.id.btnVerifyMobile).performClick()
        // The OTP layout can be found only once the send call has come back, so a non-null lookup
        // marks that.
        waitUntil { activity.findViewById<OtpLayout>(R.id.otpInputLayout) != null }
        assertEquals("9876543210", backend.data.getJSONObject("verifyMobileSendOTP").getString("mobileNumber"))

        // Setting the full code is enough, and no submit button is pressed before the activity
        // finishes.
        activity.findViewById<OtpLayout>(R.id.otpInputLayout).setOtpText("424242")
        waitUntil { activity.isFinishing }
        assertEquals("424242", backend.data.getJSONObject("verifyMobileValidateOTP").getString("otp"))
        // RESULT_OK together with a successful FlowStateResult is how the flow reports a verified
        // number.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(success(activity))
    }

    @Test
    fun verifiesTheEmailWithTheSignInTokenAndShowsACancelledSignIn() {
        backend.data.put("verifySocialEmail", JSONObject().put("__typename", "verifySocialEmailResponse")
            .put("message", "E-mail verified").put("success", true))
        val flow = VerificationEmailFlowState("player@mail.example")
        val activity = open(flow)
        // The flow's e-mail shows prefilled in the field.
        assertEquals("player@mail.example", activity.findViewById<EditText>(R.id.etEmail).text.toString())
        // The page is the only fragment, and its onActivityResult receives the sign-in results.
        val page = activity.supportFragmentManager.fragments.single()

        // the sign-in was cancelled: no token, the error shows and the page stays
        page.onActivityResult(SocialLoginConstants.GOOGLE_SIGN_IN_REQUEST_CODE, Activity.RESULT_CANCELED, signInResult(null))
        // After a Google request code with RESULT_CANCELED and no token, the error shows and the
        // activity stays open.
        val error = activity.findViewById<TextView>(R.id.tvVerifyEmailError)
        waitUntil { error.visibility == View.VISIBLE }
        assertFalse(activity.isFinishing)

        // The platform sent follows the request code: the Facebook code goes out as FACEBOOK,
        // together with the token from the result.
        page.onActivityResult(SocialLoginConstants.FACEBOOK_SIGN_IN_REQUEST_CODE, Activity.RESULT_OK, signInResult("fb-token-1"))
        waitUntil { activity.isFinishing }
        val sent = backend.data.getJSONObject("verifySocialEmail")
        assertEquals("fb-token-1", sent.getString("token"))
        assertEquals("FACEBOOK", sent.getString("platform"))
        assertTrue(success(activity))
    }

    @Test
    fun addsTheEmailAndTellsTheReactPageThatAskedForIt() {
        backend.data.put("verifySocialEmail", JSONObject().put("__typename", "verifySocialEmailResponse")
            .put("message", "E-mail added").put("success", true))
        var answer: WritableMap? = null
        // The promise records only what resolve receives, and the reject overloads do nothing
        // here.
        ReactCallbackStorage.addCallback(ReactCallbackKey("addEmail-7"), object : Promise {
            override fun resolve(value: Any?) { answer = value as WritableMap }
            override fun reject(code: String?, message: String?) {}
            override fun reject(code: String?, throwable: Throwable?) {}
            override fun reject(code: String?, message: String?, throwable: Throwable?) {}
            override fun reject(throwable: Throwable?) {}
        })
        val flow = AddEmailFlowState("contestjoin")
        // The extra names the key the callback was stored under, through which the activity finds
        // the promise to answer.
        flow.putExtra("ADD_EMAIL_CALLBACK_KEY", "addEmail-7")
        val activity = open(flow)

        // what is typed is checked as it changes: a wrong e-mail shows its error
        val email = activity.findViewById<EditText>(R.id.addEmail)
        // The error is read right after setText with no looper idle, so validation runs on the
        // text change itself.
        email.setText("player@")
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tvAddEmailError).visibility)
        email.setText("player@mail.example")
        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.tvAddEmailError).visibility)

        // back does nothing while the page is open
        activity.onBackPressed()
        // Back is pressed while the page is open, and the activity does not finish.
        assertFalse(activity.isFinishing)

        val page = activity.supportFragmentManager.fragments.single()
        page.onActivityResult(SocialLoginConstants.FACEBOOK_SIGN_IN_REQUEST_CODE, Activity.RESULT_OK, signInResult("fb-token-2"))
        waitUntil { activity.isFinishing }
        assertEquals("FACEBOOK", backend.data.getJSONObject("verifySocialEmail").getString("platform"))
        assertTrue(success(activity))
        // The map the promise received carries emailAddedSuccess as true, and !! fails the test if
        // resolve never ran.
        assertEquals(true, answer!!.getBoolean("emailAddedSuccess"))
    }
}
