/*
 * Signs a user in through the real login screens by OTP, then opens the home activity and follows
 * the drawer header to the user's profile. The backend's user(id:42) answer supplies the id and
 * team name that the profile flow and page must show. Each step waits on the main looper with
 * waitUntil, since answers come back from background work.
 */
package com.app.dream11.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.MyProfileActivity
import com.app.dream11.myprofile.profilerevamp.ProfileFragment
import com.app.dream11.newhome.HomeActivity
import com.app.dream11.ui.OtpLayout
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class SignedInUserTest {
    /**
     * JUnit makes a fresh instance for each test, so the backend and its data are not shared
     * between tests.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition, running the main looper's queued tasks and sleeping 10 ms each round;
     * it fails with "timed out" after 10 seconds.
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
     * Opens a flow as the app's flow screens are started: the flow's parentActivity, with the flow
     * in the intent under FLOW_STATE.
     */
    private fun intent(flow: FlowState) =
        Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)

    @Test
    fun afterAnOtpSignInTheDrawerHeaderOpensTheUsersOwnProfile() {
        // the test's user as the backend keeps it: its id, number and team
        backend.data.put("user(id:42)", JSONObject().put("__typename", "User").put("id", 42).put("mobileNumber", "9876543210")
            .put("teamName", "Kestrels").put("isMobileVerified", true).put("showOnboarding", false).put("verified", "VERIFIED"))

        // signing in by OTP through the login screens
        val login = Robolectric.buildActivity(LoginSelectionActivity::class.java, intent(FlowState(FlowStates.LOGIN_SELECTION))).setup().get()
        login.findViewById<View>(R.id.btnPrimaryCta).performClick()
        waitUntil { login.fragmentHelper.getCurrentFragment() is RegisterFragment }
        login.findViewById<View>(R.id.ageCheckbox).performClick()
        login.findViewById<EditText>(R.id.mobileInput).setText("9876543210")
        login.findViewById<View>(R.id.registerButton).performClick()
        waitUntil { login.fragmentHelper.getCurrentFragment() is NewOtpSubmitFragment }
        // The OTP the backend made for this number; entering it in full submits it, with no button
        // press.
        login.findViewById<OtpLayout>(R.id.otpInputLayout).setOtpText(backend.otpSentTo("9876543210"))
        // The login screen finishing is the sign-in's end.
        waitUntil { login.isFinishing }

        // the native home: the toolbar's picture opens the drawer, whose header opens the user's own profile
        Robolectric.buildActivity(HomeActivity::class.java, intent(FlowState(FlowStates.HOME))).setup().use { controller ->
            val home = shadowOf(controller.get())
            // Drains what the home started on its own, so the next started activity read is the
            // one the drawer opens.
            while (home.nextStartedActivity != null) { /* what the home opened as it started */ }
            controller.get().findViewById<View>(R.id.toolbar_profile_pic).performClick()
            controller.get().findViewById<View>(R.id.profile_view).performClick()
            val opened = home.nextStartedActivity
            assertEquals(MyProfileActivity::class.java.name, opened.component!!.className)
            // The profile flow carries the signed-in user's id, 42 from the user(id:42) answer.
            assertEquals(42, (opened.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState).getExtra("userId"))

            val profile = Robolectric.buildActivity(MyProfileActivity::class.java, opened).setup().get()
            // ProfileFragment sits in a child fragment manager of a top-level fragment and is
            // added later, so the test waits for it and searches one level down.
            waitUntil { profile.supportFragmentManager.fragments.any { it.childFragmentManager.fragments.any { f -> f is ProfileFragment } } }
            val page = profile.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProfileFragment>().single()
            val teamName = page.requireView().findViewById<TextView>(R.id.profileTeamName)
            // The team name arrives from the backend after the page shows, hence the wait for
            // "Kestrels".
            waitUntil { teamName.text.toString() == "Kestrels" }
        }
    }
}
