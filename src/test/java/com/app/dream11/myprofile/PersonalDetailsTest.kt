/*
 * Drives the personal-details screen under Robolectric against a local backend. The backend's data
 * map serves two roles: it holds the canned answers, and the tests read back from it the variables
 * the app sent. Each test seeds backend.data, opens PersonalDetailsActivity on a FlowState, acts
 * on the views, then polls with waitUntil, which pumps the main looper while background calls
 * finish. After every test the backend is stopped and the backend URL property cleared, so each
 * test starts with a new LocalBackend from the field initializer.
 */
package com.app.dream11.myprofile

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.privacy.PrivacyFlowState
import com.app.dream11.ui.OtpLayout
import com.app.dream11.utils.FlowStates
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
class PersonalDetailsTest {
    /**
     * JUnit creates one instance per test method, so each test gets its own backend and seeded
     * data never carries over.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Clears the backend address property so a later test does not pick up this one's value.
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition for at most 10 seconds (deadline = now + 10_000 ms) and fails with
     * "timed out" after that; each round idles the main looper so posted callbacks run, then
     * sleeps 10 ms so network threads can progress.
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
    private fun open(flow: FlowState): PersonalDetailsActivity = Robolectric.buildActivity(PersonalDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
        .setup().get()

    /**
     * Builds one SettingInfo row; a null popup becomes JSONObject.NULL, so the key is still
     * present with a JSON null value.
     */
    private fun setting(name: String, title: String, value: Boolean, popup: JSONObject?) = JSONObject()
        .put("__typename", "SettingInfo").put("name", name).put("value", value).put("displayName", title)
        .put("desc", "$title, for everyone").put("confirmationPopup", popup ?: JSONObject.NULL).put("link", JSONObject.NULL)

    @Test
    fun showsThePrivacySettingsAndChangesThemThroughTheBackend() {
        val popup = JSONObject().put("__typename", "ConfirmationPopup").put("header", "Allow message requests?")
            .put("desc", "Anyone can ask to chat").put("affirmation", "Allow").put("negation", "Keep off")
        backend.data.put("privacySettings", JSONArray().put(JSONObject().put("__typename", "PrivacySection")
            .put("sectionHeader", "Profile").put("settings", JSONArray()
                .put(setting("SHOW_FULL_NAME", "Show my full name", false, null))
                .put(setting("MESSAGE_REQUEST", "Message requests", false, popup)))))
        backend.data.put("updatePrivacySetting", JSONObject().put("__typename", "Result").put("message", "Saved"))

        val activity = open(PrivacyFlowState(false, "profile"))
        val list = activity.findViewById<RecyclerView>(R.id.privacyList)
        // Three items: the "Profile" section header plus its two settings.
        waitUntil { list.adapter?.itemCount == 3 }
        // The list needs a measure and layout pass before findViewHolderForAdapterPosition returns
        // holders; measure(0, 0) passes UNSPECIFIED specs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The !! fails with a NullPointerException if the position was not laid out.
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView }
        assertEquals("Profile", (row(0) as TextView).text.toString())
        assertEquals("Show my full name", row(1).findViewById<TextView>(R.id.tvPrivacySettingTitle).text.toString())

        // a setting without a confirmation changes at once
        val fullName = row(1).findViewById<SwitchCompat>(R.id.switchPrivacySetting)
        fullName.performClick()
        // The test reads the update's variables back from the same entry it seeded, so a
        // settingName appearing there means the request arrived.
        waitUntil { backend.data.getJSONObject("updatePrivacySetting").optString("settingName") == "SHOW_FULL_NAME" }
        // The switch started off (value false), so one click sends true.
        assertEquals(true, backend.data.getJSONObject("updatePrivacySetting").get("value"))
        assertTrue(fullName.isChecked)

        // one that asks first: its confirmation shows, and the answer is what is sent
        row(2).findViewById<SwitchCompat>(R.id.switchPrivacySetting).performClick()
        // Lets the posted confirmation dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        // The negative button carries the popup's "Keep off" answer, so false is what gets sent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { backend.data.getJSONObject("updatePrivacySetting").optString("settingName") == "MESSAGE_REQUEST" }
        assertEquals(false, backend.data.getJSONObject("updatePrivacySetting").get("value"))

        // the backend can't be reached: the setting goes back to what it was
        backend.stop()
        fullName.performClick()
        // Right after the click the switch reads unchecked, so waiting for it to be checked again
        // waits for the failed update to restore it.
        waitUntil { fullName.isChecked }
        assertTrue(fullName.isChecked)
    }

    @Test
    fun changesTheMobileNumberWithTheOtpSentToTheNewOne() {
        // The change request succeeds, while the first verification is refused with a message.
        backend.data.put("emailMobileChangeRequest", JSONObject().put("__typename", "EmailMobileChangeResponse")
            .put("message", JSONObject.NULL).put("successful", true))
        backend.data.put("emailMobileChangeVerify", JSONObject().put("__typename", "EmailMobileChangeResponse")
            .put("message", "The OTP has expired").put("successful", false))
        val flow = FlowState(FlowStates.CHANGE_EMAIL_OR_MOBILE_NUM_ACTIVITY)
        // false selects the mobile-number variant of the change screen, which the toolbar title
        // check below confirms.
        flow.putExtra("IS_EMAIL_CHANGE_SCREEN", false)
        val activity = open(flow)
        // The activity must host exactly one fragment; single() fails otherwise.
        val page = activity.supportFragmentManager.fragments.single().requireView()
        assertEquals(activity.getString(R.string.change_mobile_title), page.findViewById<TextView>(R.id.toolbar_title).text.toString())

        // a number that is not a mobile number is refused on the page
        val field = activity.findViewById<EditText>(R.id.etEmailMobile)
        // Five digits is not a valid mobile number.
        field.setText("98765")
        activity.findViewById<View>(R.id.btnEmailMobileSubmit).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tvEmailMobileError).visibility)
        // No newContact in the entry means no change request reached the backend.
        assertFalse(backend.data.getJSONObject("emailMobileChangeRequest").has("newContact"))

        field.setText("9123456780")
        activity.findViewById<View>(R.id.btnEmailMobileSubmit).performClick()
        // The OTP input appears only once the change request has succeeded.
        waitUntil { activity.findViewById<OtpLayout>(R.id.otpInputLayout) != null }
        assertEquals("MOBILE", backend.data.getJSONObject("emailMobileChangeRequest").getString("type"))
        assertEquals("9123456780", activity.findViewById<TextView>(R.id.tvChangeOtpSentTo).text.toString())

        // the backend refuses the OTP: the page stays
        val otp = activity.findViewById<OtpLayout>(R.id.otpInputLayout)
        // Filling all six digits submits the OTP without a button press, as the wait on the
        // backend shows.
        otp.setOtpText("111111")
        waitUntil { backend.data.getJSONObject("emailMobileChangeVerify").optString("otp") == "111111" }
        // Runs the refusal's callbacks before checking that the screen stayed open.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        // Flips the stored answer so the next verification succeeds.
        backend.data.getJSONObject("emailMobileChangeVerify").put("successful", true)
        otp.setOtpText("424242")
        // The activity finishing is the success signal.
        waitUntil { activity.isFinishing }
        val sent = backend.data.getJSONObject("emailMobileChangeVerify")
        assertEquals("9123456780", sent.getString("newContact"))
        assertEquals("424242", sent.getString("otp"))
    }

    @Test
    fun opensThePasswordAndBlockedUsersPagesAndTheProfileDetailsRoute() {
        // The change-password flow's screen shows the old-password field.
        val activity = open(FlowState(FlowStates.CHANGE_PASSWORD_ACTIVITY))
        assertTrue(activity.findViewById<View>(R.id.etOldPassword) != null)
        activity.performFlowOperation(FlowState(FlowStates.BLOCKED_USERS))
        shadowOf(Looper.getMainLooper()).idle()
        // performFlowOperation adds the blocked-users page as a fragment tagged with its flow's
        // string.
        assertEquals(FlowStates.BLOCKED_USERS.string, activity.supportFragmentManager.fragments.last().tag)

        activity.performFlowOperation(FlowState(FlowStates.MY_PROFILE_DETAILS))
        // The profile-details route is not a native fragment here; it starts the transparent React
        // Native screen, which the next line checks by class name.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.garmeza.react.D11ReactTransparentActivity", started.component!!.className)
    }
}
