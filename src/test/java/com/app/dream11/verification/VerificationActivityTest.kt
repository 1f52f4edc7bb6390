/*
 * Drives the verification activity against a local backend whose data map holds canned answers
 * and, under the same keys, the fields the app sent. open() seeds the user's verification and the
 * state lists, builds the activity and waits for its three pages, and page() picks one page's
 * fragment view. The tests type into the mobile page, the PAN page and the bank account dialog,
 * and poll the main looper until network results land. They then read back what reached the
 * backend. One test leaves the states out to check that the PAN page still binds.
 */
package com.app.dream11.verification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.SMSReceiver
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.AppTestRunner
import java.io.File

@RunWith(AppTestRunner::class)
class VerificationActivityTest {
    private val backend = LocalBackend.startForApp()
    /**
     * Set by open() or by a test that builds the activity itself, and used afterwards only by the
     * mobile test to end the activity's lifecycle.
     */
    private lateinit var controller: ActivityController<VerificationActivity>

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to 10 s, idling the main looper each pass so posted callbacks run, then
     * sleeping 10 ms so background work can move on. The condition is tried before the deadline
     * check, so one that holds at the deadline still passes; otherwise check throws "timed out".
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
     * State entries are id and name pairs, and each list below puts an id 0 "Select state" entry
     * first.
     */
    private fun state(id: Int, name: String) = JSONObject().put("id", id).put("name", name)

    /** The screen, opened by its class once the backend holds the user's verification and the states. */
    private fun open(states: JSONArray = JSONArray().put(state(0, "Select state")).put(state(1, "Karnataka"))
        .put(state(2, "Assam"))): VerificationActivity {
        // The PAN page later shows this entry's name and date of birth, and stateId "1" is the
        // state it must select.
        backend.data.put("/verification", JSONObject().put("isMobileVerified", "0").put("isCommEmailVerified", "0")
            .put("userFullName", "Asha Rao").put("dateOfBirth", "1990-05-14").put("stateId", "1")
            .put("panVerificationInfo", JSONObject().put("isVerified", "").put("isRejected", "0")))
        // The banned list repeats id 2, which also stands in the states list.
        backend.data.put("/quickcheck", JSONObject()
            .put("states", states)
            .put("banned", JSONArray().put(state(2, "Assam"))))
        controller = Robolectric.buildActivity(VerificationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VerificationActivity::class.java)).setup()
        val activity = controller.get()
        // Waiting for an adapter count of 3 lets callers take a page fragment only once the pager
        // holds all three pages.
        waitUntil { activity.findViewById<ViewPager>(R.id.viewpager)?.adapter?.count == 3 }
        return activity
    }

    /**
     * reified lets `is T` test the fragment's class at run time, and single fails the test when no
     * fragment, or more than one, is of that type.
     */
    private inline fun <reified T> page(activity: VerificationActivity): View =
        activity.supportFragmentManager.fragments.single { it is T }.requireView()

    @Test
    fun verifiesTheMobileNumberWithTheOtpSentToIt() {
        // These entries answer the send and validate calls, and the asserts read the sent number
        // and code back from them.
        backend.data.put("verifyMobileSendOTP", JSONObject().put("__typename", "LoginVerifyMobileResponse").put("successful", "true"))
        backend.data.put("verifyMobileValidateOTP", JSONObject().put("__typename", "MobileVerifyOTPResponse").put("successful", "true"))
        // RECEIVE_SMS is granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS)
        val page = page<MobileFragment>(open())

        page.findViewById<EditText>(R.id.mobile_number_edit_text).setText("9876543210")
        page.findViewById<View>(R.id.mobile_verify_button).performClick()
        // The OTP layout turning visible marks that the send call has come back.
        waitUntil { page.findViewById<View>(R.id.otp_layout).visibility == View.VISIBLE }
        assertEquals("9876543210", backend.data.getJSONObject("verifyMobileSendOTP").getString("mobileNumber"))

        page.findViewById<EditText>(R.id.otp_edit_text).setText("424242")
        page.findViewById<View>(R.id.otp_submit_button).performClick()
        waitUntil { page.findViewById<View>(R.id.verified_layout).visibility == View.VISIBLE }
        assertEquals("424242", backend.data.getJSONObject("verifyMobileValidateOTP").getString("otp"))
        assertEquals("9876543210", page.findViewById<TextView>(R.id.mobile_number_text).text.toString())

        // Pauses, stops and destroys the activity after the checks, so this test also runs its
        // teardown.
        controller.pause().stop().destroy()
    }

    @Test
    fun listensForTheRetrievedSmsOnlyFromSendersHoldingTheRetrieversPermission() {
        open()
        shadowOf(Looper.getMainLooper()).idle()
        val sms = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.filter { it.broadcastReceiver is SMSReceiver }
        // Asserting non-empty first keeps the loop below from passing when no receiver is
        // registered at all.
        assertFalse(sms.isEmpty())
        // Each registration must carry SmsRetriever.SEND_PERMISSION, so only a sender holding it
        // can deliver the broadcast.
        sms.forEach { assertEquals(SmsRetriever.SEND_PERMISSION, it.broadcastPermission) }
    }

    @Test
    fun refusesAMalformedPanAndSendsAWellFormedOneWithItsCard() {
        // Maps the jpg extension so a type lookup for the card file finds image/jpeg in this test.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val activity = open()
        val page = page<PanFragment>(activity)
        waitUntil { page.findViewById<Spinner>(R.id.state_spinner).adapter?.count == 3 }
        assertEquals("Asha Rao", page.findViewById<EditText>(R.id.user_name).text.toString())
        // The card is a three-byte file in the cache dir, passed below by its file URI.
        val card = File(activity.cacheDir, "pan.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The pick result goes straight to the fragment's onActivityResult with request code 1 and
        // RESULT_OK, so no picker activity runs.
        activity.supportFragmentManager.fragments.single { it is PanFragment }
            .onActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(card)))
        assertEquals("Pan Card Added", page.findViewById<TextView>(R.id.upload_pan_image_txt).text.toString())

        // Four letters then four digits is refused: submit shows the error and sends nothing.
        page.findViewById<EditText>(R.id.pan_id).setText("ABCD1234")
        page.findViewById<View>(R.id.submit_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter valid pan number", page.findViewById<TextInputLayout>(R.id.pan_no).error.toString())
        // No key means no request reached the backend.
        assertFalse(backend.data.has("/pan/verify"))

        // Lower case is accepted, and the asserts below show it sent upper-cased as ABCDE1234F.
        page.findViewById<EditText>(R.id.pan_id).setText("abcde1234f")
        page.findViewById<View>(R.id.submit_btn).performClick()
        // The button text turning to "Submitted" marks the request as answered.
        waitUntil { page.findViewById<TextView>(R.id.submit_btn).text.toString() == "Submitted" }
        val sent = backend.data.getJSONObject("/pan/verify")
        assertEquals("ABCDE1234F", sent.getJSONObject("pan").getString("panNumber"))
        // The date of birth is never typed here, so it comes from the backend's verification
        // entry.
        assertEquals("1990-05-14", sent.getJSONObject("pan").getString("dateOfBirth"))
        assertEquals("pan.jpg", sent.getJSONObject("document").getString("fileName"))
    }

    @Test
    fun showsTheSavedStateWhereverItStandsInTheList() {
        // Ids 0, 7 and 1 sit at positions 0, 1 and 2. The saved stateId 1 must select position 2,
        // so the spinner matches by id and not by list position.
        val page = page<PanFragment>(open(JSONArray().put(state(0, "Select state")).put(state(7, "Goa"))
            .put(state(1, "Karnataka"))))
        val spinner = page.findViewById<Spinner>(R.id.state_spinner)
        waitUntil { spinner.adapter?.count == 3 }
        assertEquals(2, spinner.selectedItemPosition)
    }

    @Test
    fun bindsTheSavedPanDetailsWhenTheStatesFailToLoad() {
        // no quick check on the backend: the states request fails
        backend.data.put("/verification", JSONObject().put("isMobileVerified", "0").put("isCommEmailVerified", "0")
            .put("userFullName", "Asha Rao").put("dateOfBirth", "1990-05-14").put("stateId", "1")
            .put("panVerificationInfo", JSONObject().put("isVerified", "").put("isRejected", "0")))
        // Built directly rather than through open(), because open() would add the /quickcheck
        // entry.
        controller = Robolectric.buildActivity(VerificationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VerificationActivity::class.java)).setup()
        val activity = controller.get()
        waitUntil { activity.findViewById<ViewPager>(R.id.viewpager)?.adapter?.count == 3 }
        val page = page<PanFragment>(activity)
        // The name appearing shows that the saved details bound even though the states failed.
        waitUntil { page.findViewById<EditText>(R.id.user_name).text.toString() == "Asha Rao" }
        assertEquals("1990-05-14", page.findViewById<TextView>(R.id.dob).text.toString())
    }

    @Test
    fun savesTheBankAccountWithTheBankAndBranchOfItsIfsc() {
        // The IFSC lookup is keyed by the code in its path.
        backend.data.put("/ifsc/HDFC0001234", JSONObject().put("bankName", "HDFC Bank").put("branch", "Indiranagar"))
        val activity = open()
        val dialog = BankAccountDetailsUpdateDialog(activity, "Add the account your winnings go to")
        dialog.show()
        val state = dialog.findViewById<Spinner>(R.id.state)
        // The dialog's state spinner fills from the same three-entry states list.
        waitUntil { state.adapter?.count == 3 }

        // Typing the IFSC alone starts the lookup, and no button is pressed before the bank name
        // shows.
        dialog.findViewById<EditText>(R.id.bank_ifsc).setText("HDFC0001234")
        waitUntil { dialog.findViewById<TextView>(R.id.bank_name).text.toString() == "HDFC Bank" }
        assertEquals("Indiranagar", dialog.findViewById<TextView>(R.id.bank_branch).text.toString())
        dialog.findViewById<EditText>(R.id.bank_number).setText("5020001234")
        dialog.findViewById<EditText>(R.id.re_bank_number).setText("5020001234")
        // Position 1 is the first state after the "Select state" entry.
        state.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.save).performClick()
        // The dialog closing marks the save as done.
        waitUntil { !dialog.isShowing }
        val saved = backend.data.getJSONObject("/bank/details")
        assertEquals("5020001234", saved.getString("accountNumber"))
        assertEquals("HDFC0001234", saved.getString("IFSCCode"))
        // The bank name sent is the one the lookup returned, not one typed in.
        assertEquals("HDFC Bank", saved.getString("bankName"))
    }
}
