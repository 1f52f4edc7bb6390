/*
 * Runs the add-cash flows of the payment screen against two local servers: a backend that lists
 * deposit options and records requests, and a payment gateway that signs orders, sends OTP texts,
 * keeps orders and wallet balances, and serves bank and wallet pages. Each test builds the payment
 * screen from a flow state, taps an option, then builds every SDK screen it launches from the
 * captured intent, handing each result back by hand with receiveResult from the innermost screen
 * outwards. Assertions then read the screen's final result or the gateway's state, and idleUntil
 * pumps the main looper between steps.
 */
package com.app.dream11.payment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.alralin.cards.CardWebViewActivity
import com.alralin.netbanking.NetBankingWebViewActivity
import com.alralin.network.PaymentsGraphQL
import com.alralin.ui.card.CardActivity
import com.alralin.ui.upi.UPIIntentFragment
import com.alralin.ui.upi.UPIOptionListActivity
import com.alralin.upi.UpiActivity
import com.alralin.ui.wallets.WalletLinkActivity
import com.alralin.wallets.WalletActivity
import com.alralin.wallets.alralin.AlraLinWebViewActivity
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.PaymentExtras
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import paymentgateway.PaymentGateway
import testing.AppTestRunner
import upiapp.UpiAppStandIn

@RunWith(AppTestRunner::class)
class AddCashTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend.startForApp()
    /**
     * The gateway runs alongside the backend for the whole test and is stopped in tearDown.
     */
    private val gateway = PaymentGateway().start()

    @Before
    fun setUp() {
        // The merchant is registered before any request is signed for it, and the SDK's GraphQL
        // calls are then pointed at the gateway.
        gateway.registerMerchant("MERCHANT", "ACCOUNT", "merchant-secret")
        PaymentsGraphQL.serverUrl = gateway.graphqlUrl
    }

    @After
    fun tearDown() {
        backend.stop()
        gateway.stop()
        System.clearProperty("app.backend.url")
        // The SDK's server address is reset as both servers stop, so it does not outlive the test.
        PaymentsGraphQL.serverUrl = ""
    }

    /**
     * Polls with a 15-second limit, idling the main looper and sleeping 10 ms between checks; the
     * failure names what was awaited.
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
     * Collects every TextView's text below a view, depth first in child order; buttons and inputs
     * count as TextViews, and other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A payment option as the server lists it, with the request it signed for the option's payment. */
    private fun option(id: Int, name: String, type: String, minimum: Double, signed: Pair<String, String>) = JSONObject()
        .put("__typename", "DepositOption").put("itemType", "OPTION").put("displayName", name).put("id", id)
        .put("status", "ACTIVE").put("minDepositAmount", minimum).put("minAmountAlertText", "Add at least $minimum with $name")
        .put("optionType", type).put("isLinkable", false)
        .put("aggregator", JSONObject().put("__typename", "Aggregator").put("id", 1).put("type", "GATEWAY")
            .put("meta", JSONObject().put("__typename", "AggregatorMeta")
                .put("base64Request", signed.first).put("checksum", signed.second)))

    /** The add-cash screen, opened by its flow state, with the amount entered and the options the server lists. */
    private fun addCash(amount: String): Activity {
        // The listing is stored before the screen is built, so the screen's first request finds
        // it.
        listOptions()
        val flow = FlowState(FlowStates.AMOUNT_SELECTION)
        val screen = Robolectric.buildActivity(Dream11PaymentActivity::class.java,
            Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<EditText>(R.id.amountInput).setText(amount)
        // Entering an amount and tapping add-cash leads the screen on to the options list.
        screen.findViewById<Button>(R.id.addCashButton).performClick()
        return screen
    }

    private fun listOptions() {
        // The signed request is for customer C1, order ORDER-1 and 250.0, the amount the tests
        // enter.
        val signed = gateway.signedRequest("MERCHANT", "C1", "9876543210", "ORDER-1", 250.0)
        // One UPI option with a minimum of 10 inside the "Pay by UPI" section and one card option
        // with a minimum of 1, so the list shows two rows; each option carries the signed request
        // and checksum in its aggregator meta, and its alert text is built from the minimum, so
        // 10.0 gives "Add at least 10.0 with UPI".
        backend.data.put("depositListingPage", JSONObject().put("__typename", "DepositListings")
            .put("isSearchable", false)
            .put("listings", JSONArray()
                .put(JSONObject().put("__typename", "DepositSection").put("displayName", "Pay by UPI")
                    .put("listings", JSONArray().put(option(1, "UPI", "UPI", 10.0, signed))))
                .put(option(2, "Cards", "CARD", 1.0, signed))))
    }

    private fun options(screen: Activity): RecyclerView {
        var list: RecyclerView? = null
        // The list is looked up on every poll because it may not exist until the options have
        // loaded.
        idleUntil("the payment options") {
            list = screen.findViewById(R.id.depositOptionList)
            (list?.childCount ?: 0) == 2
        }
        return list!!
    }

    @Test
    fun upiPaymentFromTheAddCashScreenGoesThroughTheSdkAndEndsTheScreenWithItsResult() {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = "in.bhim.app"; name = "in.bhim.app.Pay"
                    applicationInfo = ApplicationInfo().apply { packageName = "in.bhim.app" }
                }
                nonLocalizedLabel = "BHIM"
            })
        val screen = addCash("250")
        val list = options(screen)
        // The first row shows both the option and its section name; empty texts are dropped.
        assertEquals(listOf("UPI", "Pay by UPI", "Cards"), texts(list).filter { it.isNotEmpty() })

        // UPI: the SDK's UPI options, with the request that the server signed
        list.getChildAt(0).performClick()
        val sdkIntent = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UPIOptionListActivity::class.java.name, sdkIntent.intent.component!!.className)
        val upiOptions = Robolectric.buildActivity(UPIOptionListActivity::class.java, sdkIntent.intent).setup().get()
        // The UPI options screen shows its intent fragment first, and the app rows fill in after.
        idleUntil("the UPI apps") { upiOptions.supportFragmentManager.fragments.any { it is UPIIntentFragment } }
        val apps = upiOptions.findViewById<RecyclerView>(com.lib.dreampay.R.id.app_list)
        idleUntil("the app rows") { apps.childCount == 2 }
        // The second of the two rows is tapped, which starts the UPI screen.
        apps.getChildAt(1).performClick()
        val upiIntent = shadowOf(upiOptions).nextStartedActivityForResult
        val upi = Robolectric.buildActivity(UpiActivity::class.java, upiIntent.intent).setup().get()
        // Waits until the UPI screen either ends or has started its pay request for the app.
        idleUntil("the UPI app to open") { upi.isFinishing || shadowOf(upi).peekNextStartedActivityForResult() != null }
        val payRequest = shadowOf(upi).nextStartedActivityForResult.intent
        // UpiAppStandIn answers the pay request through the gateway and returns the result code
        // and data that go back to the UPI screen.
        val (code, answer) = UpiAppStandIn(gateway.url).pay(payRequest, "customer@okbank", "1234")
        shadowOf(upi).receiveResult(payRequest, code, answer)
        idleUntil("the payment result") { upi.isFinishing }
        // Results pass outward one screen at a time: the UPI screen's to the options screen, then
        // that screen's to the add-cash screen below.
        shadowOf(upiOptions).receiveResult(upiIntent.intent, shadowOf(upi).resultCode, shadowOf(upi).resultIntent)

        // the SDK's result comes back to the add-cash screen, which ends with the flow's success
        shadowOf(screen).receiveResult(sdkIntent.intent, shadowOf(upiOptions).resultCode, shadowOf(upiOptions).resultIntent)
        idleUntil("the add-cash screen to end") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult
        // The flow result inside the returned intent marks success.
        assertTrue(result.success)
    }

    @Test
    fun cardPaymentFromTheAddCashScreenRunsTheSdkCardScreenAndTheBankPageAndEndsTheScreenWithItsResult() {
        val screen = addCash("250")
        // Row 1 is the card option.
        options(screen).getChildAt(1).performClick()
        val sdkIntent = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CardActivity::class.java.name, sdkIntent.intent.component!!.className)
        val cardScreen = Robolectric.buildActivity(CardActivity::class.java, sdkIntent.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the card's details, then Pay: the SDK's ops open the bank's page for the card
        cardScreen.findViewById<EditText>(com.lib.dreampay.R.id.card_number_input).setText("4111 1111 1111 1111")
        cardScreen.findViewById<EditText>(com.lib.dreampay.R.id.validity_number).setText("12/40")
        cardScreen.findViewById<EditText>(com.lib.dreampay.R.id.cvv_number).setText("123")
        val pay = cardScreen.findViewById<Button>(com.lib.dreampay.R.id.submit_button)
        // Pay is enabled only once the typed details are accepted, so it is awaited before the
        // click.
        idleUntil("the Pay button") { pay.isEnabled }
        pay.performClick()
        val bankIntent = shadowOf(cardScreen).nextStartedActivityForResult
        assertEquals(CardWebViewActivity::class.java.name, bankIntent.intent.component!!.className)
        val bank = Robolectric.buildActivity(CardWebViewActivity::class.java, bankIntent.intent).setup().get()
        val webView = bank.webView as WebView
        idleUntil("the bank page") { bank.isFinishing || shadowOf(webView).lastLoadedUrl != null }
        // The bank page's URL is posted with the OTP, taken as the first word of the last text the
        // gateway sent; redirects are not followed, so the Location header can be handed to the
        // web view client as the page's next navigation.
        val post = java.net.URL(shadowOf(webView).lastLoadedUrl).openConnection() as java.net.HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("otp=${gateway.sentSms.last().second.substringBefore(' ')}".toByteArray()) }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, post.getHeaderField("Location"))
        idleUntil("the bank's outcome") { bank.isFinishing }
        shadowOf(cardScreen).receiveResult(bankIntent.intent, shadowOf(bank).resultCode, shadowOf(bank).resultIntent)
        // Passing the bank's result to the card screen ends it.
        assertTrue(cardScreen.isFinishing)

        // the SDK's result comes back to the add-cash screen, which ends with the flow's success
        shadowOf(screen).receiveResult(sdkIntent.intent, shadowOf(cardScreen).resultCode, shadowOf(cardScreen).resultIntent)
        idleUntil("the add-cash screen to end") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult
        assertTrue(result.success)
    }

    @Test
    fun netBankingFromItsPageRunsTheSdkBankPageAndEndsTheAddCashFlowWhileAnUnknownBankIsRefused() {
        val signed = gateway.signedRequest("MERCHANT", "C4", "9876543210", "ORDER-4", 300.0)
        // Each bank is a NETBANKING option with its own bankCode, all sharing one signed order for
        // 300.0.
        fun bank(id: Int, name: String, code: String) = option(id, name, "NETBANKING", 1.0, signed).put("bankCode", code)
        backend.data.put("depositListingPage", JSONObject().put("__typename", "DepositListings").put("isSearchable", true)
            .put("pageAlertText", "All banks").put("listings", JSONArray().put(JSONObject().put("__typename", "DepositSection")
                .put("displayName", "Popular banks")
                .put("listings", JSONArray().put(bank(5, "HDFC Bank", "HDFC")).put(bank(6, "Old Bank", "OLDB"))))))
        // This flow starts on the net-banking page with the amount in its extras, with no amount
        // entry.
        val flow = FlowState(FlowStates.NETBANKINGPAGE).apply { putExtra(common.PaymentExtras.AMOUNT, 300.0) }
        val screen = Robolectric.buildActivity(Dream11PaymentActivity::class.java,
            Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)).setup().get()
        // Finds the list row holding a TextView whose text equals the name, searching each row
        // depth first; null until the banks have loaded.
        fun row(name: String): View? {
            fun find(view: View): View? = when {
                view is TextView && view.text.toString() == name -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            val list = screen.findViewById<RecyclerView>(R.id.paymentOptionList)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it) != null }
        }
        // Taps a bank's row and builds the net-banking page the screen starts, returning both the
        // intent and the page.
        fun pay(name: String): Pair<ShadowActivity.IntentForResult, Activity> {
            idleUntil("the banks") { row(name) != null }
            row(name)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(screen).nextStartedActivityForResult
            assertEquals(NetBankingWebViewActivity::class.java.name, intent.intent.component!!.className)
            return intent to Robolectric.buildActivity(NetBankingWebViewActivity::class.java, intent.intent).setup().get()
        }

        // a bank the gateway does not offer: the SDK's page ends with the gateway's refusal, the add-cash screen stays
        val (oldIntent, refused) = pay("Old Bank")
        idleUntil("the refusal") { refused.isFinishing }
        // The gateway does not offer OLDB, so the page ends cancelled with a result string naming
        // the unknown bank.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        assertTrue(shadowOf(refused).resultIntent.getStringExtra("result")!!.contains("Unknown bank"))
        shadowOf(screen).receiveResult(oldIntent.intent, shadowOf(refused).resultCode, shadowOf(refused).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // A refused bank leaves the add-cash screen open for another choice.
        assertFalse(screen.isFinishing)

        // the bank's page: the page's settings find its OTP field; the customer gives the OTP the bank sent
        val (bankIntent, page) = pay("HDFC Bank")
        val webView = (page as NetBankingWebViewActivity).getWebView()
        idleUntil("the bank's page") { shadowOf(webView).lastLoadedUrl != null }
        val otpPage = shadowOf(webView).lastLoadedUrl
        idleUntil("the page's settings") {
            // onPageFinished is called on every poll until the client has evaluated the script
            // that checks for the OTP field through JSInterface.
            shadowOf(webView).webViewClient.onPageFinished(webView, otpPage)
            shadowOf(webView).lastEvaluatedJavascript?.contains("JSInterface.elementsExist") == true
        }
        val post = java.net.URL(otpPage).openConnection() as java.net.HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("otp=${gateway.sentSms.last().second.substringBefore(' ')}".toByteArray()) }
        // The redirect is followed by hand, reading the page at the Location header.
        val answer = java.net.URL(post.getHeaderField("Location")).readText()
        // The result page calls JSInterface.onPaymentComplete with a quoted string; the text
        // between the call's parentheses is cut out.
        val quoted = answer.substringAfter("JSInterface.onPaymentComplete(").substringBefore(")</script>")
        val bridge = shadowOf(webView).getJavascriptInterface("JSInterface")
        // Wrapping the quoted literal in brackets and reading it as a JSON array unescapes it, and
        // the bridge's method is then invoked by reflection as the page's script would call it.
        bridge.javaClass.getDeclaredMethod("onPaymentComplete", String::class.java).invoke(bridge, JSONArray("[$quoted]").getString(0))
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // the SDK's result comes back to the add-cash screen, which ends with the flow's success
        shadowOf(screen).receiveResult(bankIntent.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idleUntil("the add-cash screen to end") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult
        assertTrue(result.success)
        // single requires exactly one NETBANKING order at the gateway, and that order must have
        // reached SUCCESS.
        assertEquals(PaymentGateway.SUCCESS, gateway.orders.values.single { it.mode == "NETBANKING" }.status)
    }

    @Test
    fun anUnlinkedWalletIsLinkedOnTheSdkLinkScreenWithTheOtpTheWalletTextsWhileAWrongOtpIsRefused() {
        val signed = gateway.signedRequest("MERCHANT", "C5", "9876543210", "ORDER-5", 250.0)
        backend.data.put("depositListingPage", JSONObject().put("__typename", "DepositListings").put("isSearchable", false)
            .put("listings", JSONArray().put(option(3, "AlraLin", "WALLET", 1.0, signed))))
        val flow = FlowState(FlowStates.PAYMENT_DREAM_PAY_NEW).apply { putExtra(common.PaymentExtras.AMOUNT, 250.0) }
        val screen = Robolectric.buildActivity(Dream11PaymentActivity::class.java,
            Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)).setup().get()
        idleUntil("the wallet's link state") {
            screen.findViewById<TextView>(R.id.walletMessage)?.text?.toString() == "Link your wallet to pay with it"
        }

        // Add on an unlinked wallet: the SDK's wallet screen finds it unlinked and opens its link screen
        screen.findViewById<Button>(R.id.walletAdd).performClick()
        val walletIntent = shadowOf(screen).nextStartedActivityForResult
        val walletScreen = Robolectric.buildActivity(WalletActivity::class.java, walletIntent.intent).setup().get()
        idleUntil("the link screen") { shadowOf(walletScreen).peekNextStartedActivityForResult() != null }
        val linkIntent = shadowOf(walletScreen).nextStartedActivityForResult
        assertEquals(WalletLinkActivity::class.java.name, linkIntent.intent.component!!.className)
        val link = Robolectric.buildActivity(WalletLinkActivity::class.java, linkIntent.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The phone field is filled with the customer's number, the one in the signed request.
        assertEquals("9876543210", link.findViewById<EditText>(com.lib.dreampay.R.id.phone).text.toString())

        // Send OTP: the wallet texts the customer's number, and the screen asks for the OTP
        link.findViewById<Button>(com.lib.dreampay.R.id.send_otp_button).performClick()
        // The OTP step is reached once its mobile-number text exists on the screen.
        idleUntil("the OTP step") { link.findViewById<TextView>(com.lib.dreampay.R.id.mobile_number_text) != null }
        val (phone, sms) = gateway.sentSms.last()
        assertEquals("9876543210", phone)
        // The wrong OTP typed below differs from the one sent: if the text begins with 000000 it
        // is 111111, otherwise 000000.
        val otp = link.findViewById<EditText>(com.lib.dreampay.R.id.otp_input)
        val verify = link.findViewById<Button>(com.lib.dreampay.R.id.submit_button)
        // Read through a lambda so each poll sees the field's current error.
        val error = { link.findViewById<com.google.android.material.textfield.TextInputLayout>(com.lib.dreampay.R.id.otp_layout).error }

        // a wrong OTP is refused: the field says so and nothing is linked
        otp.setText(if (sms.startsWith("000000")) "111111" else "000000")
        verify.performClick()
        idleUntil("the refusal") { error() == "Invalid OTP" }
        assertFalse(link.isFinishing)
        // A refused OTP leaves no wallet entry for the customer.
        assertNull(gateway.wallets["C5" to "PAYTM"])

        // the OTP the wallet sent links it; the linked wallet's details go back through the SDK's wallet screen
        otp.setText(sms.substringBefore(' '))
        // The correct OTP is the first word of the text the gateway sent.
        verify.performClick()
        idleUntil("the link") { link.isFinishing }
        // Linking creates the wallet entry with a balance of 0.0.
        assertEquals(0.0, gateway.wallets["C5" to "PAYTM"]!!, 0.0)
        shadowOf(walletScreen).receiveResult(linkIntent.intent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        idleUntil("the wallet screen to end") { walletScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(walletScreen).resultCode)
        // The wallet screen's result string is JSON reporting the wallet as linked.
        assertTrue(shadowOf(walletScreen).resultIntent.getStringExtra("result")!!.contains("\"isLinked\":true"))
    }

    @Test
    fun aUpiPaymentAnsweredWhileTheScreenIsStoppedIsShownWhenTheUserComesBack() {
        // The amount is given as the string "50" here, where the other flows pass a Double.
        val flow = FlowState(FlowStates.UPI).putExtra(PaymentExtras.AMOUNT, "50")
        val controller = Robolectric.buildActivity(Dream11PaymentActivity::class.java,
            Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get()
        screen.findViewById<EditText>(R.id.vpaInput).setText("customer")
        val pay = screen.findViewById<Button>(R.id.payButton)
        pay.performClick()
        // The button is disabled while the request is running.
        assertFalse(pay.isEnabled)
        // the user switches to another app before the answer (a refused UPI ID) comes, then comes back
        controller.pause().stop()
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The answer that came while stopped is applied once the screen is resumed and the looper
        // runs, which enables the button again.
        assertTrue(pay.isEnabled)
    }

    @Test
    fun anAmountBelowTheOptionsMinimumIsRefusedWithTheServersAlert() {
        // 5 is below the UPI option's minimum of 10.
        val screen = addCash("5")
        options(screen).getChildAt(0).performClick()
        // The alert is the option's own minAmountAlertText, searched for among every text on the
        // window.
        idleUntil("the alert") { texts(screen.window.decorView).contains("Add at least 10.0 with UPI") }
        // No SDK screen is started for an amount under the minimum.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun theEligibilityCheckRefusesABannedStateAndOnceSavedGoesOnToThePaymentOptions() {
        listOptions()
        // Two states are listed, and Assam, id 2, is also in the banned list.
        backend.data.put("/quickcheck", JSONObject()
            .put("states", JSONArray().put(JSONObject().put("id", 1).put("name", "Goa")).put(JSONObject().put("id", 2).put("name", "Assam")))
            .put("banned", JSONArray().put(JSONObject().put("id", 2).put("name", "Assam"))))
        // The other answers the check needs: automated verification off, and a successful save.
        backend.data.put("getAutomatedVerificationEnabled", JSONObject().put("__typename", "EnabledVerificationTypes").put("status", false))
        backend.data.put("saveQuickCheckV2", JSONObject().put("__typename", "QuickCheckResultV2").put("success", true))
        val flow = FlowState(FlowStates.DEPOSIT_ELIGIBILITY_CHECK).apply { putExtra(common.PaymentExtras.AMOUNT, 250.0) }
        val screen = Robolectric.buildActivity(Dream11PaymentActivity::class.java,
            Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)).setup().get()
        val state = screen.findViewById<Spinner>(R.id.state)
        idleUntil("the states") { state.adapter?.count == 2 }
        // The banned state's notice is shown before any choice is made.
        assertTrue(texts(screen.window.decorView).contains("Players from Assam are not eligible"))

        // a banned state is not taken
        state.setSelection(1)
        // Choosing the banned state at position 1 is undone: the spinner returns to position 0.
        idleUntil("the refusal") { state.selectedItemPosition == 0 }

        // the date of birth from its picker, then Save: the check is saved and the flow goes on to the options
        screen.findViewById<View>(R.id.dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 6 is July; the saved dob is "1990-7-5",
        // with no zero padding.
        picker.updateDate(1990, 6, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the page's buttons take one tap a frame
        screen.findViewById<View>(R.id.save).performClick()
        // Waiting for the two option rows shows the flow moved on after the save.
        options(screen)
        val saved = backend.data.getJSONObject("saveQuickCheckV2")
        // The saved check holds Goa's id, 1, the state left selected.
        assertEquals(1, saved.getInt("stateId"))
        assertEquals("1990-7-5", saved.getString("dob"))
    }

    @Test
    fun aLinkedWalletPaysOnItsPageThroughTheSdkWalletScreenAndTheAddCashScreenShowsTheNewBalance() {
        // Seeds customer C1's wallet at the gateway with 1000.0 before the screen reads its
        // balance.
        gateway.wallets["C1" to "ALRALIN"] = 1000.0
        val signed = gateway.signedRequest("MERCHANT", "C1", "9876543210", "ORDER-2", 250.0)
        backend.data.put("depositListingPage", JSONObject().put("__typename", "DepositListings").put("isSearchable", false)
            .put("listings", JSONArray().put(option(3, "AlraLin", "WALLET", 1.0, signed))))
        val flow = FlowState(FlowStates.PAYMENT_DREAM_PAY_NEW).apply { putExtra(common.PaymentExtras.AMOUNT, 250.0) }
        val screen = Robolectric.buildActivity(Dream11PaymentActivity::class.java,
            Intent(app, flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)).setup().get()
        val balance = { screen.findViewById<TextView>(R.id.walletBalance)?.text?.toString() }
        // The balance is shown with two decimals, so 1000.0 reads "1000.00".
        idleUntil("the wallet's balance") { balance() == "1000.00" }

        // Add: the SDK's wallet screen charges the wallet, which pays on its own page
        screen.findViewById<Button>(R.id.walletAdd).performClick()
        val walletIntent = shadowOf(screen).nextStartedActivityForResult
        assertEquals(WalletActivity::class.java.name, walletIntent.intent.component!!.className)
        val walletScreen = Robolectric.buildActivity(WalletActivity::class.java, walletIntent.intent).setup().get()
        idleUntil("the wallet's page") { shadowOf(walletScreen).peekNextStartedActivityForResult() != null }
        val pageIntent = shadowOf(walletScreen).nextStartedActivityForResult
        val page = Robolectric.buildActivity(AlraLinWebViewActivity::class.java, pageIntent.intent).setup().get()
        val webView = page.getWebView()

        // the customer pays on the page, whose answer hands the result to the SDK's page
        val connection = java.net.URL(shadowOf(webView).lastLoadedUrl).openConnection() as java.net.HttpURLConnection
        // The payment is made by POSTing an empty body to the page's URL; the answer is a page
        // that reports the result.
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.close()
        val answer = connection.inputStream.readBytes().toString(Charsets.UTF_8)
        val quoted = answer.substringAfter("JSInterface.onPaymentComplete(").substringBefore(")</script>")
        val bridge = shadowOf(webView).getJavascriptInterface("JSInterface")
        // isAccessible is set because the bridge's method is reached by reflection.
        bridge.javaClass.getDeclaredMethod("onPaymentComplete", String::class.java).apply { isAccessible = true }
            .invoke(bridge, JSONArray("[$quoted]").getString(0))
        assertTrue(page.isFinishing)
        shadowOf(walletScreen).receiveResult(pageIntent.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idleUntil("the wallet screen to end") { walletScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(walletScreen).resultCode)

        // the payment's result comes back to the add-cash screen, which shows the wallet's new balance
        shadowOf(screen).receiveResult(walletIntent.intent, shadowOf(walletScreen).resultCode, shadowOf(walletScreen).resultIntent)
        // The gateway charges 250.0 of the 1000.0, so the screen shows "750.00" and stays open.
        idleUntil("the new balance") { balance() == "750.00" }
        assertEquals(750.0, gateway.wallets["C1" to "ALRALIN"]!!, 0.0)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aWalletPageThatOpensAUpiLinkWithNoUpiAppOnTheDeviceEndsWithAnErrorResult() {
        val page = Robolectric.buildActivity(AlraLinWebViewActivity::class.java,
            AlraLinWebViewActivity.createIntent(app, "${gateway.url}/wallet/T1")).setup().get()
        // With activity checking on, starting an activity that nothing resolves fails, and no UPI
        // app is registered in this test.
        shadowOf(app).checkActivities(true)
        val webView = page.getWebView()
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "upi://pay?pa=merchant@bank&am=250.0"))
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
    }
}
