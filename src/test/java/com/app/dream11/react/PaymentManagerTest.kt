/*
 * Exercises the payment manager's React-facing listeners and handlers against an in-process
 * payment gateway and the local backend. The areas covered are UPI app listing and single-app
 * checks, the choice between an app's SDK flow and intent resolution, net-banking results turned
 * into promise answers, and wallet onboarding from OTP through to the tracked creation event.
 * Listeners report either into Observables or into PromiseImpl callbacks. The helpers idle the
 * main looper until those asynchronous answers arrive. The gateway, the backend and the
 * PaymentsGraphQL URL are process-wide, so they are set before each test and reset after it.
 */
package com.app.dream11.react

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.getReturnIntent
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability
import com.alralin.netbanking.NetBankingWebViewActivity
import com.alralin.network.PaymentsGraphQL
import com.alralin.nonui.AlraLin
import com.alralin.ui.onboarding.WalletOnboardingActivity
import com.app.dream11.core.factory.ServiceFactory
import com.google.android.material.textfield.TextInputLayout
import com.lib.dreampay.R
import android.widget.Button
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.react.D11PaymentManager.UPIApp
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReadableMap
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentgateway.PaymentGateway
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class PaymentManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is built; JUnit makes a new instance for each test, so each
     * test gets its own gateway, and tearDown stops it.
     */
    private val gateway = PaymentGateway().start()
    /**
     * Also per test instance, stopped in tearDown.
     */
    private val backend = LocalBackend.startForApp()

    @Before
    fun setUp() {
        // This merchant and its secret are what signedRequest signs the requests below with.
        gateway.registerMerchant("MERCHANT", "ACCOUNT", "merchant-secret")
        // Points the payments client at the local gateway before any payment call is made;
        // tearDown resets it to "".
        PaymentsGraphQL.serverUrl = gateway.graphqlUrl
        AlraLin.init(app)
    }

    @After
    fun tearDown() {
        gateway.stop()
        backend.stop()
        // Cleared together with stopping the backend, so no later test inherits this property.
        System.clearProperty("app.backend.url")
        PaymentsGraphQL.serverUrl = ""
    }

    /**
     * Polls the condition, running pending main-looper tasks and sleeping 10 ms between tries;
     * callbacks posted to the main looper run only when it is idled, so sleeping alone would never
     * see them.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // Fails with an IllegalStateException that names what was awaited once 15 seconds have
            // passed.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Subscribes, waits for the first value, and returns it; single() throws if more than one
     * value arrived by then.
     */
    private fun <T> await(what: String, source: Observable<T>): T {
        val values = ArrayList<T>()
        source.subscribe { values.add(it) }
        idleUntil(what) { values.isNotEmpty() }
        return values.single()
    }

    private fun installUpiApp(packageName: String, label: String) {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    this.packageName = packageName; name = "$packageName.Pay"
                    applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
                }
                nonLocalizedLabel = label
            })
    }

    @Test
    fun theUpiAppsThatThePaymentServerAllowsHereAreListedForTheJavaScript() {
        installUpiApp("in.bhim.app", "BHIM")
        installUpiApp("com.other.pay", "OtherPay")
        // The gateway refuses GPay by name, so being installed is not enough for it.
        gateway.blacklistedUpiApps.add("GPay")
        installUpiApp("com.google.gpay", "GPay")
        // A started activity is needed as the host for getUpiAppsList.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Returns a (request, checksum) pair for this merchant, customer C1, phone number, order
        // id and amount.
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C1", "9876543210", "ORDER-1", 100.0)
        val context = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()

        // the apps asked for: BHIM is installed and allowed, GPay is refused by the server, PhonePe is not installed
        val all = ArrayList<UPIApp>()
        // BHIM is asked for with a blank name; the listing fills the name in from the installed
        // label.
        val asked = listOf(UPIApp(false, "in.bhim.app", "", false), UPIApp(false, "com.google.gpay", "GPay", false),
            UPIApp(false, "com.phonepe.app", "PhonePe", false))
        val listed = await("the UPI apps", Observable.create<List<UPIApp>> { emitter ->
            AlraLin.getUpi().getUpiAppsList(activity, request, checksum, UpiAppsListListener(emitter, all, context, asked, false))
        })
        // The answer keeps the asked order and marks only BHIM available; OtherPay is installed
        // but not asked for, so it is not listed.
        assertEquals(listOf(UPIApp(false, "in.bhim.app", "BHIM", true), UPIApp(false, "com.google.gpay", "GPay", false),
            UPIApp(false, "com.phonepe.app", "PhonePe", false)), listed)
        // `all` gathers the available apps across calls; after the first call it holds only BHIM.
        assertEquals(listOf("in.bhim.app"), all.map { it.packageName })
        // showAll: every app allowed so far, once each
        val everyApp = await("all UPI apps", Observable.create<List<UPIApp>> { emitter ->
            AlraLin.getUpi().getUpiAppsList(activity, request, checksum, UpiAppsListListener(emitter, all, context, asked, true))
        })
        // With showAll the answer is what `all` holds rather than the asked list, so BHIM appears
        // once even though both calls found it.
        assertEquals(listOf(UPIApp(false, "in.bhim.app", "BHIM", true)), everyApp)

        // a single app's check, as a promise and as a stream
        var answer: ReadableMap? = null
        // PromiseImpl's resolve callback gets the arguments as an array; the first one is the
        // answer map.
        AlraLin.getUpi().getUpiAppsList(activity, request, checksum,
            UpiPackageCheckListener(PromiseImpl({ answer = it[0] as ReadableMap }, null), "com.google.gpay", "GPay"))
        // The package name is given in upper case and BHIM is still found, so the match ignores
        // case.
        assertTrue(await("the BHIM check", Observable.create<Boolean> { emitter ->
            AlraLin.getUpi().getUpiAppsList(activity, request, checksum, UpiInstalledAppsListener(emitter, "IN.BHIM.APP"))
        }))
        // The GPay check settles asynchronously, so the test waits for the callback to set the
        // answer.
        idleUntil("the GPay check") { answer != null }
        // GPay is refused by the server, so it is reported neither as available nor as an SDK
        // flow.
        assertEquals(false, answer!!.getBoolean("isAvailable"))
        assertEquals(false, answer!!.getBoolean("isSdkFlow"))
        assertEquals("GPay", answer!!.getString("appName"))

        // the payment server's answer on an app's own SDK flow: when it is not offered, the app is checked for taking
        // the UPI request by intent
        val gpay = UPIApp(true, "com.google.gpay", "GPay", false)
        // onEvent is fed the SDK's Complete answer directly; since the server offers GPay's SDK
        // flow (true, AVAILABLE), the app is marked available and keeps its SDK flag.
        val offered = await("the offered app", Observable.create<List<UPIApp>> { emitter ->
            UpiAvailabilityListener(emitter, gpay, "upi://pay?pa=merchant@bank&am=100", "TXN1")
                .onEvent(Response.Complete(UpiAvailability(UPI.GPAY, true, AvailabilityCode.AVAILABLE)))
        })
        assertEquals(listOf(UPIApp(true, "com.google.gpay", "GPay", true)), offered)
        val phonePe = ComponentName("com.phonepe.app", "com.phonepe.app.Pay")
        shadowOf(app.packageManager).addActivityIfNotPresent(phonePe)
        shadowOf(app.packageManager).addIntentFilterForActivity(phonePe,
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("upi"); addCategory(Intent.CATEGORY_DEFAULT) })
        // A NOT_SUPPORTED answer sends the check to intent resolution for the given package.
        fun byIntent(packageName: String) = await("the intent check", Observable.create<List<UPIApp>> { emitter ->
            UpiAvailabilityListener(emitter, UPIApp(true, packageName, "App", false), "upi://pay?pa=m@bank", "TXN2")
                .onEvent(Response.Complete(UpiAvailability(UPI.PHONEPE, false, AvailabilityCode.NOT_SUPPORTED)))
        }).single()
        // The SDK flag drops to false, and the app is available because its activity takes the UPI
        // intent.
        assertEquals(UPIApp(false, "com.phonepe.app", "App", true), byIntent("com.phonepe.app"))
        // No activity of com.absent.app takes the intent, so it is unavailable.
        assertFalse(byIntent("com.absent.app").isAvailable)
    }

    @Test
    fun theNetBankingPagesResultSettlesTheJavaScriptsPromise() {
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C4", "9876543210", "ORDER-4", 300.0)
        var answer: ReadableMap? = null
        val promise = PromiseImpl({ answer = it[0] as ReadableMap }, null)

        // a bank the gateway does not offer: the page ends with the gateway's refusal
        val page = Robolectric.buildActivity(NetBankingWebViewActivity::class.java,
            NetBankingWebViewActivity.newIntent(app, request, checksum, "OLDB")).setup().get()
        // The gateway does not offer bank "OLDB", so the page finishes itself with the refusal.
        idleUntil("the refusal") { page.isFinishing }
        // Request code 599 is not the one the handler acts on, so the promise stays unsettled.
        NetBankingResultHandler(promise)(599, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertEquals(null, answer)
        // With 600 the page's result settles the promise as a failure that carries the gateway's
        // message.
        NetBankingResultHandler(promise)(600, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertFalse(answer!!.getBoolean("success"))
        assertTrue(answer!!.getString("errorMessage")!!.contains("Unknown bank"))

        var paid: ReadableMap? = null
        // A successful PaymentResult turned into a return intent, in the form the page returns it.
        val result = PaymentResult(PaymentResult.SUCCESS, "Success", "ORDER-4", 300.0, "T1", null, null, "NETBANKING", "INR")
        NetBankingResultHandler(PromiseImpl({ paid = it[0] as ReadableMap }, null))(600, Activity.RESULT_OK,
            result.getReturnIntent(null))
        assertTrue(paid!!.getBoolean("success"))
    }

    @Test
    fun aNetBankingPageEndingOkWithoutAResultSettlesThePromiseAsFailed() {
        var answer: ReadableMap? = null
        // RESULT_OK with no intent still settles the promise, with success false.
        NetBankingResultHandler(PromiseImpl({ answer = it[0] as ReadableMap }, null))(600, Activity.RESULT_OK, null)
        assertFalse(answer!!.getBoolean("success"))
    }

    @Test
    fun aNewWalletIsOpenedWithTheOtpAndTheCustomersKycTheAmountAddedAndTheOutcomeTracked() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C7", "9876543210", "ORDER-7", 150.0)
        // Arguments: host, signed request, checksum, the customer's names, birth date and ID for
        // KYC, then JIT off and no amount.
        D11PaymentManager.openWalletOnboarding(host, request, checksum, "Asha", "Rao", "1990-01-01", "ABCDE1234F", false, null)
        // Onboarding is started for result; the intent and request code captured here are reused
        // below.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(WalletOnboardingActivity::class.java.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(WalletOnboardingActivity::class.java, started.intent).setup().get()

        // the wallet texts its OTP; a wrong one is refused on the field
        idleUntil("the OTP") { gateway.sentSms.isNotEmpty() }
        // The OTP is the first word of the last text's body, the pair's second element.
        val otp = gateway.sentSms.last().second.substringBefore(' ')
        val field = screen.findViewById<TextInputLayout>(R.id.otp_input_layout)
        // Picks a code that is guaranteed to differ from the real OTP.
        field.editText!!.setText(if (otp == "123456") "654321" else "123456")
        // a tap verifies only once the screen has the OTP request's answer (the gateway may text before that)
        val verify = screen.findViewById<Button>(R.id.verify_button)
        // Taps only while no error is shown and the button is enabled, and repeats until the
        // refusal appears on the field.
        idleUntil("the refusal") { if (field.error == null && verify.isEnabled) verify.performClick(); field.error != null }
        // A refused OTP creates no wallet.
        assertTrue(gateway.wallets.isEmpty())

        // the right one opens the wallet; the request's amount is added to it and the new balance shown
        field.editText!!.setText(otp)
        screen.findViewById<Button>(R.id.verify_button).performClick()
        idleUntil("the new wallet") { screen.findViewById<TextView?>(R.id.balance_text)?.text?.isNotEmpty() == true }
        // The order's 150 is added to the new wallet, and its balance shows as "150.0".
        assertEquals("150.0", screen.findViewById<TextView>(R.id.balance_text).text.toString())
        // Wallets are keyed by the pair (customer, wallet name).
        assertEquals(150.0, gateway.wallets["C7" to "ALRALIN"]!!, 0.0)

        // Done ends the screen with the payment's result, which the JavaScript's action tracks
        screen.findViewById<Button>(R.id.done_button).performClick()
        // Idling runs the click's pending work, so the screen finishes with its result set.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getStringExtra("result")!!.contains("ORDER-7"))
        val appFeature = ServiceFactory.getInstance().serviceProvider.getAppService()
        // The result is handed back under the started request code, and "DP_Withdrawal" becomes
        // the event's action property.
        D11PaymentManager.onWalletOnboardingResult(started.requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent,
            "DP_Withdrawal", appFeature)
        // Polls the backend until the tracked creation event has reached it.
        idleUntil("the event") { backend.data.optJSONObject("/events")?.optString("eventName") == "WalletCreation" }
        val props = backend.data.getJSONObject("/events").getJSONObject("props")
        assertEquals("DP_Withdrawal", props.getString("action"))
        assertEquals("success", props.getString("status"))

        // with JIT (the winnings go to the new wallet): no amount is added, the new wallet shows at once, Done ends
        // the screen with its details
        val (jitRequest, jitChecksum) = gateway.signedRequest("MERCHANT", "C8", "9876543210", "ORDER-8", 150.0)
        // JIT is on this time, with the amount argument 80.0.
        D11PaymentManager.openWalletOnboarding(host, jitRequest, jitChecksum, "Asha", "Rao", "1990-01-01", "ABCDE1234F", true, 80.0)
        val jit = Robolectric.buildActivity(WalletOnboardingActivity::class.java,
            shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // The gateway belongs to this test, so the second text is the JIT screen's OTP.
        idleUntil("the JIT OTP") { gateway.sentSms.size == 2 }
        jit.findViewById<TextInputLayout>(R.id.otp_input_layout).editText!!.setText(gateway.sentSms.last().second.substringBefore(' '))
        jit.findViewById<Button>(R.id.verify_button).performClick()
        idleUntil("the JIT wallet") { jit.findViewById<TextView?>(R.id.balance_text)?.text?.isNotEmpty() == true }
        jit.findViewById<Button>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(jit.isFinishing)
        // With JIT no amount is added, so the new wallet's balance is 0.
        assertEquals(0.0, gateway.wallets["C8" to "ALRALIN"]!!, 0.0)
        // The result JSON reports the wallet as linked.
        assertTrue(shadowOf(jit).resultIntent.getStringExtra("result")!!.contains("\"isLinked\":true"))
    }
}
