/*
 * Runs the passes purchase screen and the user's passes sheet end to end under Robolectric, with
 * LocalBackend serving the app's GraphQL data and PaymentGateway acting as the payment service.
 * Each test stores canned JSON answers in backend.data, opens the screen or sheet by its class,
 * and spins the main looper until the UI reaches the expected state. The purchase test follows the
 * order through the payments SDK's UPI screens and feeds each activity's result back to its caller
 * in turn.
 */
package com.alneren.payment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.alneren.payment.components.fcPasses.FCPassesBottomSheetDialog
import com.alralin.commons.PaymentResult
import com.alralin.network.PaymentsGraphQL
import com.alralin.ui.upi.UPIIntentFragment
import com.alralin.ui.upi.UPIOptionListActivity
import com.alralin.upi.UpiActivity
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.PurchaseType
import org.json.JSONArray
import org.json.JSONObject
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
import shared.PaymentSdk
import shared.ProductDetails
import shared.ResultKeys
import testing.AppTestRunner
import upiapp.UpiAppStandIn

@RunWith(AppTestRunner::class)
class PassesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test gets its own backend and gateway,
     * and tearDown stops both.
     */
    private val backend = LocalBackend.startForApp()
    private val gateway = PaymentGateway().start()

    @Before
    fun setUp() {
        // The merchant must be registered before any signedRequest call, and the SDK's GraphQL
        // client must point at the gateway before any screen opens.
        gateway.registerMerchant("MERCHANT", "ACCOUNT", "merchant-secret")
        PaymentsGraphQL.serverUrl = gateway.graphqlUrl
    }

    @After
    fun tearDown() {
        backend.stop()
        gateway.stop()
        // Resets the global backend URL property and the SDK's server URL so that later tests
        // start without them.
        System.clearProperty("app.backend.url")
        PaymentsGraphQL.serverUrl = ""
    }

    /**
     * Polls condition, idling the main looper between checks so posted callbacks run, and sleeping
     * 10 ms so background network threads can answer; it fails with what after 15 s.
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
     * Collects every TextView's text under view, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One pass as a GraphQL object; its label, Buy plus the name, is what the order button shows
     * when that pass is selected.
     */
    private fun pass(id: String, name: String, type: String, price: Double, vararg benefits: String) = JSONObject()
        .put("__typename", "PaymentPass").put("id", id).put("name", name).put("type", type).put("label", "Buy $name")
        .put("price", JSONObject().put("__typename", "Price").put("value", price).put("currency", "INR"))
        .put("benefits", JSONObject().put("__typename", "PassBenefits").put("title", "$name benefits")
            .put("items", JSONArray(benefits.toList())))

    /**
     * Stores the list under paymentPasses; called with no passes, it stores an empty list.
     */
    private fun listPasses(vararg passes: JSONObject) {
        backend.data.put("paymentPasses", JSONObject().put("__typename", "PaymentPasses").put("passes", JSONArray(passes.toList())))
    }

    /** The passes screen, started by its class (nothing in this version opens it) for a match, as its caller would. */
    private fun openPasses(): Activity {
        // entityId and entityType name the match, and the two layout ids give the views for
        // product rows and for the link section.
        val intent = Intent(app, FCPaymentListingActivity::class.java)
            .putExtra("entityId", 101).putExtra("entityType", "MATCH")
            .putExtra("analyticsContextParams", hashMapOf("source" to "match"))
            .putExtra("productViewType", R.layout.view_payment_product)
            .putExtra("linkSectionViewType", R.layout.view_link_section)
        return Robolectric.buildActivity(FCPaymentListingActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePassesScreenListsTheBackendsPassesAndBuysTheSelectedOneThroughThePaymentsSdk() {
        listPasses(pass("match-pass", "Match Pass", "ONE_TIME", 49.0, "Watch this match live"),
            pass("tour-pass", "Tour Pass", "SUBSCRIPTION", 199.0, "Every match of the tour"))
        // The gateway signs a payment of 49.0 for order PASS-ORDER-1, and the backend returns
        // these as the createOrder answer, so the SDK gets a request the gateway accepts.
        val (request, checksum) = gateway.signedRequest("MERCHANT", "C1", "9876543210", "PASS-ORDER-1", 49.0)
        backend.data.put("createOrder", JSONObject().put("__typename", "PassOrder").put("orderId", "PASS-ORDER-1")
            .put("base64Request", request).put("checksum", checksum))
        // Registers one app that resolves the UPI pay view intent, so the SDK has an installed UPI
        // app to list.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = "in.bhim.app"; name = "in.bhim.app.Pay"
                    applicationInfo = ApplicationInfo().apply { packageName = "in.bhim.app" }
                }
                nonLocalizedLabel = "BHIM"
            })

        val screen = openPasses()
        val list = screen.findViewById<RecyclerView>(R.id.listView)
        idleUntil("the passes") { texts(list).contains("Tour Pass") }
        val shown = texts(list)
        // Prices show with the rupee sign and no decimals, so 49.0 appears as ₹49 and 199.0 as
        // ₹199.
        assertTrue(shown.containsAll(listOf("Match Pass", "\u20b949", "Tour Pass", "\u20b9199", "Pass benefits", "Match Pass benefits", "Tour Pass benefits")))
        val order = screen.findViewById<Button>(R.id.order_button)
        // The first pass is selected on load, so the button takes its label and is enabled.
        assertEquals("Buy Match Pass", order.text.toString())
        assertTrue(order.isEnabled)

        // Order: the server takes the order of the first pass and signs its payment; the SDK's UPI screen pays it
        order.performClick()
        idleUntil("the payments SDK") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        // After the call, the createOrder entry holds what the screen sent: ONE_TIME becomes
        // ONE_TIME_PURCHASE, and the token is the currency and price with two decimals.
        val ordered = backend.data.getJSONObject("createOrder")
        assertEquals("match-pass", ordered.getString("productId"))
        assertEquals("ONE_TIME_PURCHASE", ordered.getString("purchaseType"))
        assertEquals("INR:49.00", ordered.getString("paymentToken"))
        // The screen starts the SDK's UPI option list for a result; Robolectric only records
        // started activities, so each one is built by hand from its captured intent.
        val sdkIntent = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UPIOptionListActivity::class.java.name, sdkIntent.intent.component!!.className)
        val upiOptions = Robolectric.buildActivity(UPIOptionListActivity::class.java, sdkIntent.intent).setup().get()
        idleUntil("the UPI apps") { upiOptions.supportFragmentManager.fragments.any { it is UPIIntentFragment } }
        val apps = upiOptions.findViewById<RecyclerView>(com.lib.dreampay.R.id.app_list)
        idleUntil("the app rows") { apps.childCount == 2 }
        // The second of the two rows is tapped, and its click starts UpiActivity for a result.
        apps.getChildAt(1).performClick()
        val upiIntent = shadowOf(upiOptions).nextStartedActivityForResult
        val upi = Robolectric.buildActivity(UpiActivity::class.java, upiIntent.intent).setup().get()
        // UpiActivity either ends at once or starts the UPI app for a result, and the test waits
        // for whichever comes first.
        idleUntil("the UPI app to open") { upi.isFinishing || shadowOf(upi).peekNextStartedActivityForResult() != null }
        val payRequest = shadowOf(upi).nextStartedActivityForResult.intent
        // The am query parameter carries the amount, 49.0 as signed above.
        assertEquals("49.0", payRequest.data!!.getQueryParameter("am"))
        // UpiAppStandIn pays the request at the gateway with the given handle and PIN, and returns
        // the result code and intent that go back to UpiActivity.
        val (code, answer) = UpiAppStandIn(gateway.url).pay(payRequest, "customer@okbank", "1234")
        shadowOf(upi).receiveResult(payRequest, code, answer)
        idleUntil("the payment result") { upi.isFinishing }
        // Results travel back one level at a time: UpiActivity's result goes to the option list,
        // and the option list's result goes to the passes screen.
        shadowOf(upiOptions).receiveResult(upiIntent.intent, shadowOf(upi).resultCode, shadowOf(upi).resultIntent)

        // the paid pass goes back to the screen's caller with its order
        shadowOf(screen).receiveResult(sdkIntent.intent, shadowOf(upiOptions).resultCode, shadowOf(upiOptions).resultIntent)
        assertTrue(screen.isFinishing)
        // RESULT_FIRST_USER marks a paid purchase; the extras hold the product with its order id
        // and the SDK's order JSON, whose data carries the status and order id.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals(ProductDetails("match-pass", "Match Pass", PurchaseType.ONE_TIME_PURCHASE, "PASS-ORDER-1"),
            result.getSerializableExtra(ResultKeys.PRODUCT_DETAILS))
        val paid = JSONObject(result.getStringExtra(ResultKeys.ORDER_DETAILS)!!).getJSONObject("data")
        assertEquals(PaymentResult.SUCCESS, paid.getInt("status"))
        assertEquals("PASS-ORDER-1", paid.getString("orderId"))
    }

    @Test
    fun aPassesBenefitsOpenOnATapAndOpeningAnotherClosesThem() {
        listPasses(pass("match-pass", "Match Pass", "ONE_TIME", 49.0, "Watch this match live", "No ads"),
            pass("tour-pass", "Tour Pass", "SUBSCRIPTION", 199.0, "Every match of the tour"))
        val screen = openPasses()
        val list = screen.findViewById<RecyclerView>(R.id.listView)
        idleUntil("the passes") { texts(list).contains("Tour Pass benefits") }
        // A pass's benefit items start collapsed with only the title shown; No ads is the second
        // Match Pass item.
        assertFalse(texts(list).contains("No ads"))

        // Finds a laid-out direct child of the list whose text equals title, and first throws if
        // that child is off screen, hence the scroll before the second tap.
        fun header(title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it is TextView && it.text.toString() == title }
        header("Match Pass benefits").performClick()
        idleUntil("the first pass's benefits") { texts(list).contains("No ads") }
        assertTrue(texts(list).contains("Watch this match live"))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        header("Tour Pass benefits").performClick()
        idleUntil("the second pass's benefits") { texts(list).contains("Every match of the tour") }
        // Opening the Tour Pass's benefits closes the Match Pass's, so only one pass is expanded
        // at a time.
        assertFalse(texts(list).contains("No ads"))
    }

    @Test
    fun withNoPassesForTheMatchTheScreenEndsWithoutAResult() {
        listPasses()
        val screen = openPasses()
        // An empty pass list makes the screen finish with RESULT_CANCELED.
        idleUntil("the screen to end") { screen.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    @Test
    fun aLayoutsFooterViewTypeIsNotTakenFromItsSeparator() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The two view-type attributes name different layouts, so a footer read from the separator
        // attribute would come out as view_link_section.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.sectionSeparatorViewType, "@layout/view_link_section")
            .addAttribute(R.attr.footerViewType, "@layout/view_payment_product")
            .build()
        val view = PaymentListingView(host, attrs)
        // footerViewType is private, so it is read by reflection.
        val footer = PaymentListingView::class.java.getDeclaredField("footerViewType").apply { isAccessible = true }
        assertEquals(R.layout.view_payment_product, footer.getInt(view))
    }

    /**
     * One page of orders, with ids from from to from+count-1, each cursor c plus its index, and
     * endCursor the last one; from 0 with count 10 gives c9, the cursor the next page is keyed on.
     */
    private fun ordersPage(from: Int, count: Int, hasNextPage: Boolean) = JSONObject().put("__typename", "OrderConnection")
        .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("hasNextPage", hasNextPage).put("endCursor", "c${from + count - 1}"))
        .put("edges", JSONArray((from until from + count).map {
            JSONObject().put("__typename", "OrderEdge").put("cursor", "c$it").put("node", JSONObject().put("__typename", "Order")
                .put("id", "order-$it").put("passName", "Pass $it").put("validity", "Valid till 30 Jun"))
        }))

    /** The user's passes sheet (nothing in this version opens it), shown over an activity by its class. */
    private fun openSheet(): FCPassesBottomSheetDialog {
        PaymentSdk.init(app, "", false, "https://api.payments.example/graphql")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return FCPassesBottomSheetDialog().also {
            it.show(host.supportFragmentManager, "passes")
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theUsersPassesSheetListsTheirPassesAPageAtATimeAndCloses() {
        // Answers are keyed by query and arguments: the first page has no cursor, and the second
        // asks for the orders after c9, the last cursor of page one.
        backend.data.put("orders(first:10,after:null)", ordersPage(0, 10, true))
        backend.data.put("orders(first:10,after:c9)", ordersPage(10, 2, false))
        val sheet = openSheet()
        val list = sheet.binding.rvPasses
        // Ten passes show as 12 items and twelve passes as 14, so the list always holds two rows
        // beyond the passes.
        idleUntil("the first page") { list.adapter!!.itemCount == 12 }
        assertEquals(View.GONE, sheet.binding.loader.visibility)
        assertEquals(View.GONE, sheet.binding.tvNoPasses.visibility)
        assertTrue(texts(list).containsAll(listOf("Need help?", "Pass 0", "Valid till 30 Jun", "Pass 1")))

        // scrolled to its end, the list asks for the next page after the last pass's cursor
        list.scrollBy(0, 10_000)
        idleUntil("the next page") { list.adapter!!.itemCount == 14 }
        // Scrolls to the last of the 14 items so the final pass and the terms row are laid out and
        // their texts can be read.
        list.scrollToPosition(13)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(list).containsAll(listOf("Pass 11", "Terms & Conditions")))

        sheet.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aUserWithNoPassesIsToldSo() {
        backend.data.put("orders", ordersPage(0, 0, false))
        val sheet = openSheet()
        idleUntil("the empty page") { sheet.binding.loader.visibility == View.GONE }
        assertEquals(View.VISIBLE, sheet.binding.tvNoPasses.visibility)
        assertEquals(0, sheet.binding.rvPasses.adapter!!.itemCount)
    }

    @Test
    fun anEmptyLastPageKeepsThePassesShown() {
        backend.data.put("orders(first:10,after:null)", ordersPage(0, 10, true))
        backend.data.put("orders(first:10,after:c9)", ordersPage(10, 0, false))
        val sheet = openSheet()
        val list = sheet.binding.rvPasses
        idleUntil("the first page") { list.adapter!!.itemCount == 12 }
        list.scrollBy(0, 10_000)
        // Right after the scroll, before the page answers, one row is added for the load, so 12
        // becomes 13.
        assertEquals(13, list.adapter!!.itemCount)
        // The empty page removes that row and adds none, so the count returns to 12 and the
        // no-passes text stays hidden.
        idleUntil("the empty page") { list.adapter!!.itemCount == 12 }
        assertEquals(View.GONE, sheet.binding.tvNoPasses.visibility)
    }

    @Test
    fun aSheetClosedBeforeItsPageFailsEndsQuietly() {
        // no orders are stored, so the page request fails; it answers after the sheet is gone
        PaymentSdk.init(app, "", false, "https://api.payments.example/graphql")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = FCPassesBottomSheetDialog()
        sheet.showNow(host.supportFragmentManager, "passes")
        // showNow and dismissNow carry out their transactions at once, so the sheet is gone before
        // its failing request answers.
        sheet.dismissNow()
        // About two seconds of idling and sleeping lets the failed answer arrive and be handled,
        // and the test passes if nothing throws on the detached sheet.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(sheet.isAdded)
    }
}
