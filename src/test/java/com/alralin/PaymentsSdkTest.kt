/*
 * Runs the SDK's payment screens under Robolectric against a local PaymentGateway. Each test gets
 * a signed request and its checksum from the gateway and starts a screen with them. It then plays
 * the customer's part (tapping views, paying through UpiAppStandIn, posting a bank OTP form) and
 * reads the JSON result the screen finishes with. Screens reach the gateway from background work,
 * so every wait goes through idleUntil, which keeps running the main looper until a condition
 * holds. setUp must register the merchant and point PaymentsGraphQL at the gateway before the SDK
 * is initialised, and tearDown undoes both.
 */
package com.alralin

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralin.cards.CardWebViewActivity
import com.alralin.commons.PaymentResult
import com.alralin.commons.Result
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.network.PaymentsGraphQL
import com.alralin.nonui.AlraLin
import com.alralin.ui.paylater.PayLaterActivity
import com.alralin.ui.upi.UPIIntentFragment
import com.alralin.ui.upi.UPIOptionListActivity
import com.alralin.upi.UpiActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentgateway.PaymentGateway
import testing.AppTestRunner
import upiapp.UpiAppStandIn

@RunWith(AppTestRunner::class)
class PaymentsSdkTest {
    /**
     * JUnit makes a new instance for each test, so each test runs against its own freshly started
     * gateway, which tearDown stops.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val gateway = PaymentGateway().start()

    @Before
    fun setUp() {
        // Every request in these tests is signed for the merchant id and secret registered here.
        gateway.registerMerchant("MERCHANT", "ACCOUNT", "merchant-secret")
        // serverUrl is shared static state: it must name this test's gateway before any SDK call
        // goes out.
        PaymentsGraphQL.serverUrl = gateway.graphqlUrl
        AlraLin.init(app)
    }

    @After
    fun tearDown() {
        gateway.stop()
        // Cleared so that nothing after this test keeps calling the stopped gateway.
        PaymentsGraphQL.serverUrl = ""
    }

    /**
     * Polls condition and runs the main looper's queued tasks between checks, so results posted
     * from background work are delivered; fails with the waited-for description after 15 seconds.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Parses the "result" extra of the intent the activity finished with; the anonymous TypeToken
     * keeps the generic type so Gson builds a Result<PaymentResult>. The activity must already
     * have set a result intent.
     */
    private fun result(activity: Activity): Result<PaymentResult> = Gson().fromJson(
        shadowOf(activity).resultIntent.getStringExtra("result"), object : TypeToken<Result<PaymentResult>>() {}.type)

    @Test
    fun upiAppPaymentGoesThroughTheSdkToTheGatewayAndItsResultComesBack() {
        // Order ORDER-1 for 250.0; the checksum goes unchanged to every screen built from this
        // request.
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C1", "9876543210", "ORDER-1", 250.0)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = "in.bhim.app"; name = "in.bhim.app.Pay"
                    applicationInfo = ApplicationInfo().apply { packageName = "in.bhim.app" }
                }
                nonLocalizedLabel = "BHIM"
            })
        val options = Robolectric.buildActivity(UPIOptionListActivity::class.java,
            UPIOptionListActivity.newIntent(app, request, checksum)).setup().get()
        // Waits for UPIIntentFragment to be attached before looking up its list.
        idleUntil("the UPI apps") { options.supportFragmentManager.fragments.any { it is UPIIntentFragment } }
        val list = options.findViewById<RecyclerView>(com.lib.dreampay.R.id.app_list)
        // With one registered app the list shows two rows; the second is tapped, and the assertion
        // below checks that this starts UpiActivity.
        idleUntil("the app rows") { list.childCount == 2 }
        list.getChildAt(1).performClick()

        // The options screen starts UpiActivity for a result; the test builds that activity itself
        // from the same intent.
        val upiIntent = shadowOf(options).nextStartedActivityForResult
        assertEquals(UpiActivity::class.java.name, upiIntent.intent.component!!.className)
        val upi = Robolectric.buildActivity(UpiActivity::class.java, upiIntent.intent).setup().get()
        // UpiActivity either finishes early or starts the UPI app for a result; the check turns an
        // early finish into a failure that carries its result text.
        idleUntil("the UPI app to open") { upi.isFinishing || shadowOf(upi).peekNextStartedActivityForResult() != null }
        check(!upi.isFinishing) { "the payment screen ended: " + shadowOf(upi).resultIntent?.getStringExtra("result") }
        val payRequest = shadowOf(upi).nextStartedActivityForResult.intent
        // The pay intent targets the registered app's package and carries the signed amount: 250.0
        // as a Double prints as "250.0" in the am parameter.
        assertEquals("in.bhim.app", payRequest.`package`)
        assertEquals("250.0", payRequest.data!!.getQueryParameter("am"))

        // UpiAppStandIn pays the intent at the gateway with this VPA and PIN and returns a result
        // code and an answer intent, which are fed back as the UPI app's activity result.
        val (code, answer) = UpiAppStandIn(gateway.url).pay(payRequest, "customer@okbank", "1234")
        shadowOf(upi).receiveResult(payRequest, code, answer)
        idleUntil("the payment result") { upi.isFinishing }
        // A paid request ends with RESULT_OK and a SUCCESS result that echoes the order id and
        // amount of the signed request.
        assertEquals(Activity.RESULT_OK, shadowOf(upi).resultCode)
        val paid = result(upi).data!!
        assertEquals(PaymentResult.SUCCESS, paid.status)
        assertEquals("ORDER-1", paid.orderId)
        assertEquals(250.0, paid.amount!!, 0.0)

        // the options screen hands the payment screen's result back to its caller as it stands
        shadowOf(options).receiveResult(upiIntent.intent, shadowOf(upi).resultCode, shadowOf(upi).resultIntent)
        assertTrue(options.isFinishing)
        assertEquals(PaymentResult.SUCCESS, result(options).data!!.status)
    }

    @Test
    fun upiPaymentWithAWrongPinFailsAndATamperedRequestIsRefused() {
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C2", "9876543210", "ORDER-2", 100.0)
        val upiApp = com.alralin.commons.upi.UpiApp("in.bhim.app", "BHIM")
        // createUpiAppIntent targets one app directly, so the options list is skipped.
        val upi = Robolectric.buildActivity(UpiActivity::class.java,
            UpiActivity.createUpiAppIntent(app, request, checksum, upiApp)).setup().get()
        idleUntil("the UPI app to open") { upi.isFinishing || shadowOf(upi).peekNextStartedActivityForResult() != null }
        check(!upi.isFinishing) { "the payment screen ended: " + shadowOf(upi).resultIntent?.getStringExtra("result") }
        val payRequest = shadowOf(upi).nextStartedActivityForResult.intent
        // PIN "12" differs from the "1234" that paid in the first test; the answer still comes
        // back through the activity result, with status PaymentGateway.FAILED.
        val (code, answer) = UpiAppStandIn(gateway.url).pay(payRequest, "customer@okbank", "12")
        shadowOf(upi).receiveResult(payRequest, code, answer)
        idleUntil("the payment result") { upi.isFinishing }
        assertEquals(PaymentGateway.FAILED, result(upi).data!!.status)

        // the amount in the request is not the one the merchant signed
        val signed = org.json.JSONObject(String(android.util.Base64.decode(request, 0)))
        val forged = android.util.Base64.encodeToString(signed.put("amount", 1.0).toString().toByteArray(),
            android.util.Base64.NO_WRAP)
        val refused = Robolectric.buildActivity(UpiActivity::class.java,
            UpiActivity.createUpiAppIntent(app, forged, checksum, upiApp)).setup().get()
        idleUntil("the refusal") { refused.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        // The refused screen finishes with RESULT_CANCELED and an error instead of data.
        assertEquals("Checksum mismatch", result(refused).error!!.description)
    }

    @Test
    fun payLaterSendsThePartnersOtpAndPaysWithItWhileAWrongOtpIsRefusedOnTheField() {
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C6", "9876543210", "ORDER-6", 400.0)
        val screen = Robolectric.buildActivity(PayLaterActivity::class.java,
            PayLaterActivity.newIntent(app, request, checksum, null)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // One idle lets the screen fill its fields; the phone it shows comes from the signed
        // request.
        assertEquals("9876543210", screen.findViewById<TextView>(com.lib.dreampay.R.id.phone).text.toString())

        // Link: the partner texts its OTP and the screen asks for it
        screen.findViewById<Button>(com.lib.dreampay.R.id.send_otp_button).performClick()
        // tnc_view appearing marks that the screen has moved to its OTP step.
        idleUntil("the OTP step") { screen.findViewById<View>(com.lib.dreampay.R.id.tnc_view) != null }
        // sentSms holds (phone, text) pairs; the OTP is the text before its first space.
        val (phone, sms) = gateway.sentSms.last()
        assertEquals("9876543210", phone)
        val otp = screen.findViewById<EditText>(com.lib.dreampay.R.id.otp_input)
        val pay = screen.findViewById<Button>(com.lib.dreampay.R.id.submit_button)
        val field = screen.findViewById<TextInputLayout>(com.lib.dreampay.R.id.otp_layout)

        // a wrong OTP: the partner refuses it and the field says so; the screen stays
        otp.setText(if (sms.startsWith("1111")) "2222" else "1111")
        pay.performClick()
        // The refusal shows only as the field's error text; the screen stays open, so the same
        // transaction can be retried.
        idleUntil("the refusal") { field.error == "Invalid OTP" }
        assertTrue(!screen.isFinishing)

        // the OTP that was texted pays
        otp.setText(sms.substringBefore(' '))
        pay.performClick()
        idleUntil("the payment") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val paid = result(screen).data!!
        assertEquals(PaymentResult.SUCCESS, paid.status)
        assertEquals("ORDER-6", paid.orderId)
    }

    @Test
    fun payLaterStaysOnItsOtpStepWhenTheScreenIsRecreatedAndTheTextedOtpStillPays() {
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C7", "9876543210", "ORDER-7", 400.0)
        val controller = Robolectric.buildActivity(PayLaterActivity::class.java,
            PayLaterActivity.newIntent(app, request, checksum, null)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The OTP is sent on the first instance; the code texted then must still pay after
        // recreation.
        controller.get().findViewById<Button>(com.lib.dreampay.R.id.send_otp_button).performClick()
        idleUntil("the OTP step") { controller.get().findViewById<View>(com.lib.dreampay.R.id.tnc_view) != null }

        // a rotation recreates the screen: it keeps the OTP step and its transaction
        val screen = controller.recreate().get()
        // controller.get() now returns the new instance, so all lookups below use screen rather
        // than the destroyed one.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.findViewById<View>(com.lib.dreampay.R.id.tnc_view) != null)
        screen.findViewById<EditText>(com.lib.dreampay.R.id.otp_input).setText(gateway.sentSms.last().second.substringBefore(' '))
        screen.findViewById<Button>(com.lib.dreampay.R.id.submit_button).performClick()
        idleUntil("the payment") { screen.isFinishing }
        assertEquals(PaymentResult.SUCCESS, result(screen).data!!.status)
    }

    @Test
    fun newCardPaymentRunsTheBankOtpPageAndFinishesWithItsOutcome() {
        // All three card attempts share this one signed request for 500.0.
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C3", "9876543210", "ORDER-3", 500.0)
        // Runs one card through CardWebViewActivity. It returns as soon as the screen finishes;
        // otherwise, once the web view loads the bank page, it answers that page's OTP form and
        // hands the bank's redirect back to the web view.
        fun pay(number: String, otp: (String) -> String): Activity {
            val card = CardDetails(number, "123", 12, 2040, "", "A Customer")
            val screen = Robolectric.buildActivity(CardWebViewActivity::class.java, CardWebViewActivity.buildIntent(app,
                request, checksum, null, null, null, card, ConsentType.NONE)).setup().get()
            val webView = (screen as CardWebViewActivity).webView
            // Either outcome ends the wait: a refused card finishes the screen before any page is
            // loaded.
            idleUntil("the bank page") { screen.isFinishing || shadowOf(webView as WebView).lastLoadedUrl != null }
            if (screen.isFinishing) return screen
            val bankPage = shadowOf(webView as WebView).lastLoadedUrl
            // The GET only checks that the page has an input named otp; the POST below answers it.
            assertTrue(URL(bankPage).readText().contains("name=\"otp\""))
            val post = URL(bankPage).openConnection() as HttpURLConnection
            // Redirects are not followed, so the Location header can be read and handed to the web
            // view.
            post.instanceFollowRedirects = false
            post.requestMethod = "POST"
            post.doOutput = true
            // The otp lambda receives the last SMS text and returns the code to post as form data.
            post.outputStream.use { it.write("otp=${otp(gateway.sentSms.last().second)}".toByteArray()) }
            val back = post.getHeaderField("Location")
            // This is the call the web view makes when it navigates to the redirect; the screen
            // then finishes with the outcome.
            shadowOf(webView as WebView).webViewClient.shouldOverrideUrlLoading(webView, back)
            idleUntil("the outcome") { screen.isFinishing }
            return screen
        }

        val paid = pay("4111 1111 1111 1111") { sms -> sms.substringBefore(' ') }
        assertEquals(Activity.RESULT_OK, shadowOf(paid).resultCode)
        assertEquals(PaymentResult.SUCCESS, result(paid).data!!.status)
        // The bank OTP was texted to the phone in the signed request.
        assertEquals("9876543210", gateway.sentSms.last().first)

        // A well-formed card with a wrong code still gets a result, with status
        // PaymentGateway.FAILED.
        val wrongOtp = pay("5555 5555 5555 4444") { "000000" }
        assertEquals(PaymentGateway.FAILED, result(wrongOtp).data!!.status)

        // This number is refused before any bank page loads, so pay returns early and its empty
        // OTP is never posted.
        val badNumber = pay("4111 1111 1111 1112") { "" }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(badNumber).resultCode)
        assertEquals("Invalid card details", result(badNumber).error!!.description)
    }
}
