/*
 * Robolectric tests for the payment-offers screen and its two bottom sheets, run against a local
 * backend that each test fills with its own data. The screen test seeds the backend's
 * "paymentOffers" entry. It lets a BaseActivity start the flow, builds PaymentOffersActivity from
 * the intent that was started, and idles the main looper until the rows appear. The sheet tests
 * skip the backend: each sheet gets a FlowState with extras, is shown on a host BaseActivity, and
 * the looper is idled before its views are read. Teardown stops the backend and clears the
 * app.backend.url system property.
 */
package com.app.dream11.payment.paymentoffers

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.payment.deposit.paymentoffers.PaymentOffer
import com.app.dream11.payment.paymentoffers.enteramountbottomsheet.EnterAmountBottomSheet
import com.app.dream11.payment.paymentoffers.offers.PaymentOffersActivity
import com.app.dream11.payment.paymentoffers.offersdetailsbottomsheet.OffersDetailsBottomSheet
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.PaymentExtras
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
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class PaymentOffersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so each test starts its own backend before
     * its body runs, and tearDown stops it.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Checks the condition first, so it returns at once if the condition already holds. Between
     * checks it runs pending main-looper tasks and sleeps 10 ms so work on other threads can post
     * its results. After 15 seconds, check throws IllegalStateException naming what was awaited.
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
     * One listing shaped like a backend PaymentOffer. The icon URL is built from the title, and
     * tnc holds the vararg terms, so it is an empty array when none are passed, as for "UPI
     * bonus".
     */
    private fun offer(title: String, line: String, minimum: Double, vararg terms: String) = JSONObject()
        .put("__typename", "PaymentOffer").put("title", title).put("iconUrl", "https://offers.example/$title.png")
        .put("shortText", line).put("description", "$title: details").put("tnc", JSONArray(terms.toList()))
        .put("minAmount", minimum)

    /** The screen that a native screen opens for the flow (BaseActivity.performFlowOperation). */
    private fun openOffers(flow: FlowState): PaymentOffersActivity {
        // Robolectric records the activity that performFlowOperation starts instead of launching
        // it, so nextStartedActivity can hand back that intent.
        val caller = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        caller.performFlowOperation(flow)
        val intent = shadowOf(caller).nextStartedActivity
        // Fails if the flow resolves to another screen; the !! throws if the intent has no
        // explicit component.
        assertEquals(PaymentOffersActivity::class.java.name, intent.component!!.className)
        // Builds the screen from the recorded intent itself, so any extras the flow put on it
        // reach the activity.
        return Robolectric.buildActivity(PaymentOffersActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePaymentOffersFlowOpensTheOffersScreenWithTheBackendsOffers() {
        backend.data.put("paymentOffers", JSONObject().put("__typename", "PaymentOffers").put("listings", JSONArray()
            .put(offer("Cashback", "10% back on cards", 500.0, "Once a user"))
            .put(offer("UPI bonus", "Rs 50 on UPI", 100.0))))
        val screen = openOffers(FlowState(FlowStates.PAYMENT_OFFERS))
        val list = screen.findViewById<RecyclerView>(R.id.rvPaymentOffers)
        // The offers load asynchronously, so the rows only exist after polling; the condition
        // waits for both listings.
        idleUntil("the offers") { list.childCount == 2 }
        val first = list.getChildAt(0)
        assertEquals("Cashback", first.findViewById<TextView>(R.id.offerTitle).text.toString())
        // The minimum of 500.0 is expected as "₹500", with no decimal part.
        assertEquals("On adding \u20b9500 or more", first.findViewById<TextView>(R.id.offerMinAmount).text.toString())
        val details = first.findViewById<TextView>(R.id.offerDescription)
        // The description starts hidden and clicking the row shows it. The expanded text is the
        // description, then each tnc term on its own line behind a bullet; Cashback has the single
        // term "Once a user".
        assertEquals(View.GONE, details.visibility)
        first.performClick()
        assertEquals(View.VISIBLE, details.visibility)
        assertEquals("Cashback: details\n\u2022 Once a user", details.text.toString())
    }

    @Test
    fun anOffersDetailsSheetShowsItsTermsAndClosesOnOkay() {
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val sheet = OffersDetailsBottomSheet().apply {
            // The sheet reads its offer from the PaymentExtras.OFFER extra on its flowState, which
            // must be set before show.
            flowState = FlowState(FlowStates.PAYMENT_OFFERS).putExtra(PaymentExtras.OFFER,
                PaymentOffer("Cashback", "", "10% back", "Up to Rs 100 back", listOf("Once a user", "Cards only")))
        }
        sheet.show(host.supportFragmentManager, "offer")
        // Idling commits the fragment transaction, so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet.requireView()
        assertEquals("Cashback", view.findViewById<TextView>(R.id.tvOfferDetailsTitle).text.toString())
        val terms = view.findViewById<ExpandableTextViewLinearLayout>(R.id.offerDetailsTerms)
        // One child per term, so two terms give two children.
        assertEquals(2, terms.childCount)
        val term = terms.getChildAt(1) as TextView
        assertEquals("Cards only", term.text.toString())
        // A term is collapsed to one line, and a click expands it to Int.MAX_VALUE lines.
        assertEquals(1, term.maxLines)
        term.performClick()
        assertEquals(Int.MAX_VALUE, term.maxLines)
        // The Okay button is looked up through the dialog; isAdded turning false shows the sheet
        // was dismissed.
        sheet.dialog!!.findViewById<View>(R.id.tvOfferDetailsOkay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theAmountSheetRefusesAnAmountUnderTheOffersMinimum() {
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val entered = ArrayList<Double>()
        val sheet = EnterAmountBottomSheet().apply {
            // The minimum comes from the MIN_AMOUNT extra: 500.0 here.
            flowState = FlowState(FlowStates.PAYMENT_OFFERS).putExtra(PaymentExtras.MIN_AMOUNT, 500.0)
            amountListener = object : EnterAmountBottomSheet.AmountListener {
                override fun onAmountEntered(amount: Double) {
                    entered.add(amount)
                }
            }
        }
        sheet.show(host.supportFragmentManager, "amount")
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet.requireView()
        // 100 is under 500, so the proceed click must show the error, leave the listener uncalled
        // and keep the sheet open.
        view.findViewById<TextView>(R.id.etOfferAmount).text = "100"
        view.findViewById<View>(R.id.btnOfferAmountProceed).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val error = view.findViewById<TextView>(R.id.tvOfferAmountError)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter an amount of \u20b9500 or more", error.text.toString())
        assertTrue(entered.isEmpty())
        assertTrue(sheet.isAdded)

        // 750 meets the minimum, so the listener gets 750.0 exactly once and the sheet dismisses
        // itself.
        view.findViewById<TextView>(R.id.etOfferAmount).text = "750"
        view.findViewById<View>(R.id.btnOfferAmountProceed).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(750.0), entered)
        assertFalse(sheet.isAdded)
    }
}
