/*
 * Drives the login presenters directly, without their fragments, against a local backend whose
 * canned answers the tests edit between steps. A test puts an answer under an operation name in
 * backend.data and calls a presenter action. It then polls with waitUntil until a Screen recorder,
 * a feature-update subscription or the stored tokens show the outcome. The backend writes each
 * request's arguments into that same JSONObject, so the tests read them back to check what was
 * sent. The tests assume that a session is only stored when the answer carries non-empty tokens.
 */
package com.app.dream11.login

import android.os.Looper
import backend.LocalBackend
import com.app.dream11.core.event.EventType
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.BasePresenter
import common.DataViewEvent
import common.LoginController
import common.OtpSubmitPresenter
import common.PresenterFactory
import o.D11Storage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class LoginPresentersTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend and its
     * own backend.data.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Cleared after stopping so the backend address from this test does not carry into a later
        // test in the same JVM.
        System.clearProperty("app.backend.url")
    }

    /**
     * Runs the main looper's queued tasks on each round, so results posted back from background
     * work reach the presenters and recorders. The 10 ms sleep gives background threads time to
     * move on. After 10 seconds the check fails with "timed out"; a condition already true returns
     * at once without idling.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** What a presenter posts to its screen, as the screen (BaseFragmentMVP) listens. */
    private class Screen(presenter: BasePresenter<*>, flow: FlowState) {
        /**
         * Records what onCreateView posts; the tests read DataViewEvent entries from it, such as
         * the MESSAGE carrying a backend's refusal.
         */
        val events = ArrayList<Any?>()
        /**
         * Records the next flows the presenter asks the screen to open; the following presenter is
         * started with them.
         */
        val flows = ArrayList<FlowState>()
        val errors = ArrayList<Any>()

        /**
         * The order is create view, start, then resume, as the screen does it, so the recorders
         * are in place before any action's result arrives.
         */
        init {
            presenter.onCreateView { events.add(it) }
            presenter.onStart(flow)
            // Only the first callback (flows) and the third (errors) of the seven are recorded;
            // the rest are ignored.
            presenter.onResume({ flows.add(it) }, { }, { errors.add(it) }, { }, { }, { }, { })
        }
    }

    /**
     * Each call makes a new D11Storage over the application; it is read only after the presenter
     * has written its session.
     */
    private fun storage() = D11Storage(DreamApplication.getInstance().application)

    @Test
    fun otpSignInRefusesAWrongOtpAndKeepsTheSessionOfARightOne() {
        val updates = ArrayList<FeatureUpdate>()
        // Collects the login feature updates; the only one expected is LOGIN_COMPLETED, and the
        // subscription is disposed at the end.
        val subscription = LoginController().featureUpdates().subscribe { updates.add(it) }
        // the backend's answer for an OTP it does not accept: no session, its message
        backend.data.put("loginVerifyOTP", JSONObject().put("__typename", "LoginVerifyOTPResponse")
            .put("msg", "Incorrect OTP").put("accessToken", "").put("refreshToken", ""))

        val presenter = PresenterFactory.getInstance().otpSubmitPresenter
        // The mobile number rides in the flow's extra under KEY_MOBILE, and onStart copies it into
        // the page model, as the next assert shows.
        val screen = Screen(presenter, FlowState(FlowStates.OTP_SUBMIT).apply { putExtra(OtpSubmitPresenter.KEY_MOBILE, "9876543210") })
        assertEquals("9876543210", presenter.pageVM.mobile.get())

        presenter.onOtpEntered("111111")
        waitUntil { screen.events.isNotEmpty() }
        // Exactly one event: the refusal, with the backend's msg as its data and MESSAGE as its
        // type.
        val refused = screen.events.single() as DataViewEvent
        assertEquals(OtpSubmitPresenter.MESSAGE, refused.type)
        assertEquals("Incorrect OTP", refused.data)
        // The backend kept the OTP it was sent, "111111", in the answer's object.
        assertEquals("111111", backend.data.getJSONObject("loginVerifyOTP").getString("otp"))
        // Empty tokens give no LOGIN_COMPLETED, so nothing reached the subscription.
        assertTrue(updates.isEmpty())

        // the right OTP: the session is kept and the sign-in is done
        backend.data.getJSONObject("loginVerifyOTP").put("accessToken", "access-1").put("refreshToken", "refresh-1")
        presenter.onOtpEntered("424242")
        // With tokens "access-1"/"refresh-1" the same request now completes, so the test waits on
        // the feature update rather than on a screen event.
        waitUntil { updates.isNotEmpty() }
        assertEquals(EventType.LOGIN_COMPLETED, updates.single().eventType)
        assertEquals("access-1", storage().getString(LoginController.KEY_ACCESS_TOKEN, null))
        assertEquals("refresh-1", storage().getString(LoginController.KEY_REFRESH_TOKEN, null))
        // Alongside both tokens the flow's mobile number is kept under KEY_MOBILE.
        assertEquals("9876543210", storage().getString(LoginController.KEY_MOBILE, null))
        subscription.dispose()
    }

    @Test
    fun passwordSignInGoesThroughTheSecondFactor() {
        val login = PresenterFactory.getInstance().loginBoxPresenter
        val screen = Screen(login, FlowState(FlowStates.LOGIN))

        // an empty password is refused on the page: the backend is not asked
        login.pageVM.email.set("player@example.com")
        // The empty password is checked on the spot: the error is set before any request, so there
        // is nothing to wait for.
        login.login()
        assertNotNull(login.pageVM.error.get())
        assertFalse(backend.data.has("loginTwoFactorCheckCredentials"))

        // credentials the backend doesn't know: its message under the fields
        backend.data.put("loginTwoFactorCheckCredentials", JSONObject().put("__typename", "LoginTwoFactorCheckCredentialsData")
            .put("otpResponse", JSONObject().put("__typename", "OtpResponse").put("userIdentifier", "").put("remainingResendCount", 2)
                .put("retryAfter", 30).put("message", "Wrong e-mail or password").put("otpAttemptCount", 1).put("resendButtonActive", 0)))
        login.pageVM.password.set("secret")
        login.login()
        // An otpResponse with an empty userIdentifier and a message leads to that message in
        // pageVM.error.
        waitUntil { login.pageVM.error.get() == "Wrong e-mail or password" }
        assertEquals("secret", backend.data.getJSONObject("loginTwoFactorCheckCredentials").getString("password"))

        // an account without a verified number: its page for the number, then the OTP page for the account
        backend.data.getJSONObject("loginTwoFactorCheckCredentials").put("userIdentifier", "user-7").put("isMobileVerified", false)
        login.login()
        waitUntil { screen.flows.isNotEmpty() }
        val mobileFlow = screen.flows.single()
        assertEquals(FlowStates.TWO_FACTOR_AUTHENTICATION_MOBILE_NUMBER_INPUT, mobileFlow.flowState)
        // The earlier error is cleared once the credentials pass.
        assertNull(login.pageVM.error.get())

        backend.data.put("loginTwoFactorSendOTP", JSONObject().put("__typename", "LoginTwoFactorSendOTPResponseData")
            .put("otpResponse", JSONObject().put("__typename", "OtpResponse").put("userIdentifier", "user-7").put("remainingResendCount", 2)
                .put("retryAfter", 30).put("successful", true).put("otpAttemptCount", 1).put("resendButtonActive", 0)))
        val mobile = PresenterFactory.getInstance().getTwoFactorMobileNumberPresenter()
        // Started with the flow the login presenter posted, so "user-7" reaches the send-OTP
        // request, as checked below.
        val mobileScreen = Screen(mobile, mobileFlow)
        mobile.pageVM.mobileNumber = "9876543210"
        mobile.submitMobile()
        waitUntil { mobileScreen.flows.isNotEmpty() }
        val otpFlow = mobileScreen.flows.single()
        assertEquals(FlowStates.TWO_FACTOR_AUTHENTICATION_OTP_INPUT, otpFlow.flowState)
        assertEquals("user-7", backend.data.getJSONObject("loginTwoFactorSendOTP").getString("userIdentifier"))
        assertEquals("9876543210", backend.data.getJSONObject("loginTwoFactorSendOTP").getString("mobileNumber"))

        // the OTP: a wrong one shows the backend's message, the right one hands out the session
        backend.data.put("loginTwoFactorVerifyOTP", JSONObject().put("__typename", "LoginTwoFactorVerifyOTPResponseData").put("message", "Incorrect OTP"))
        val otp = PresenterFactory.getInstance().twoFactorOtpPresenter
        val otpScreen = Screen(otp, otpFlow)
        otp.onOtpEntered("111111")
        waitUntil { otpScreen.events.isNotEmpty() }
        // Without tokens, the verify answer's message comes back as the page's one event.
        assertEquals("Incorrect OTP", (otpScreen.events.single() as DataViewEvent).data)
        assertEquals("user-7", backend.data.getJSONObject("loginTwoFactorVerifyOTP").getString("userIdentifier"))

        backend.data.getJSONObject("loginTwoFactorVerifyOTP").put("accessToken", "access-2").put("refreshToken", "refresh-2")
        otp.onOtpEntered("424242")
        // Stored access token "access-2" marks the second factor done.
        waitUntil { storage().getString(LoginController.KEY_ACCESS_TOKEN, null) == "access-2" }
    }
}
