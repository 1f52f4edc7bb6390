/*
 * Checks two parts of the single-click card flow against a local PaymentGateway. The info
 * fragment's terms link must open the web view activity. The enrol-and-pay GraphQL mutation, sent
 * with a token from a card saved through the SDK, must pay, while an unknown token is refused.
 * Setup and teardown follow the same order as in PaymentsSdkTest.
 */
package com.alralin

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.alralin.commons.Response
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.VscEnrolAndPayMutation
import com.alralin.network.PaymentServerException
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.graphqlCustomer
import com.alralin.network.postPaymentUrl
import com.alralin.nonui.AlraLin
import com.alralin.ui.card.VisaSingleClickInfoFragment
import com.apollographql.apollo.api.Input
import com.app.dream11.dream11.BaseActivity
import java.util.concurrent.Callable
import java.util.concurrent.Executors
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

@RunWith(AppTestRunner::class)
class VisaSingleClickTest {
    private val app = RuntimeEnvironment.getApplication()
    private val gateway = PaymentGateway().start()

    @Before
    fun setUp() {
        gateway.registerMerchant("MERCHANT", "ACCOUNT", "merchant-secret")
        PaymentsGraphQL.serverUrl = gateway.graphqlUrl
        AlraLin.init(app)
    }

    @After
    fun tearDown() {
        gateway.stop()
        PaymentsGraphQL.serverUrl = ""
    }

    @Test
    fun theSingleClickInfoPageOpensItsTermsOnTheirLink() {
        // A bare BaseActivity hosts the fragment; one idle lets the fragment's view be created.
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val page = VisaSingleClickInfoFragment()
        page.show(host.supportFragmentManager, "info")
        shadowOf(Looper.getMainLooper()).idle()
        val view = page.requireView()
        assertTrue(view.findViewById<TextView>(com.lib.dreampay.R.id.intro_text).text.startsWith("Pay up to \u20b9"))
        val terms = view.findViewById<TextView>(com.lib.dreampay.R.id.terms_link)
        val text = terms.text as Spanned
        // single() requires exactly one clickable span in the link text; clicking it starts the
        // activity checked below.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(terms)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals("com.alralin.webview.WebViewActivity", opened.component!!.className)
        assertEquals("https://www.visa.co.in/legal/visa-checkout-lite/terms-of-service.html", opened.getStringExtra("url"))
    }

    /**
     * Builds the mutation from the keys authOf reads out of the signed request, with order
     * ORDER-7, amount 300.0 and the checksum. It runs the mutation on a one-thread executor and
     * blocks on the result.
     */
    private fun enrol(request: Pair<String, String>, token: String): VscEnrolAndPayMutation.Data {
        val auth = authOf(request.first)
        val mutation = VscEnrolAndPayMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(), "ORDER-7", token,
            300.0, "123", request.second, request.first, postPaymentUrl(), "device-1", "attested", "corr-1", Input.optional(true))
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable { PaymentsGraphQL.execute(mutation) }).get()
        } catch (e: java.util.concurrent.ExecutionException) {
            throw e.cause!!
        } finally {
            // Shut down on every path, so no worker thread outlives the call.
            executor.shutdown()
        }
    }

    @Test
    fun enrolmentPaysWithTheSavedCardAndAnUnknownCardIsRefused() {
        val request = gateway.signedRequest("MERCHANT", "C7", "9876543210", "ORDER-7", 300.0)
        var token: String? = null
        // The token arrives only through the save callback, and only a Response.Complete carries
        // it; the loop below waits for it by idling the main looper.
        AlraLin.getCard().save(request.first, request.second,
            CardDetails("4111 1111 1111 1111", "123", 12, 2035, "12/35", "A User"), ConsentType.EXPLICIT) { response ->
            if (response is Response.Complete) token = response.data
        }
        val end = System.currentTimeMillis() + 15_000
        while (token == null) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the card's token" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Enrolment pays with the saved card's token and returns the signed order and amount.
        val answer = enrol(request, token!!).sfaEnrolAndPay
        assertTrue(answer.success)
        assertEquals(1, answer.paymentResult!!.status)
        assertEquals("ORDER-7", answer.paymentResult!!.orderId)
        assertEquals(300.0, answer.paymentResult!!.amount!!, 0.0)

        // refused stays null if the mutation goes through, and the assertion then fails on a null
        // message.
        val refused = try {
            enrol(request, "TKN-NONE")
            null
        } catch (e: PaymentServerException) {
            e
        }
        assertEquals("Unknown card", refused?.message)
    }
}
