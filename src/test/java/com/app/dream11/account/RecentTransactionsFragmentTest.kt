/*
 * Checks that the recent transactions page groups the backend's transactions under date headers,
 * signs each amount by credit or debit, expands a row on tap and emails that row's invoice. Three
 * transactions on two dates give five list items: header, row, row, header, row. The RecyclerView
 * is measured and laid out by hand after each change, so findViewHolderForAdapterPosition has
 * bound holders to return.
 */
package com.app.dream11.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.HomeActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

/** The recent transactions page, made by its class on the native home (no flow names it). */
@RunWith(AppTestRunner::class)
class RecentTransactionsFragmentTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /**
     * The league id is "L" plus the id, so T3 gives LT3, which the invoice assertion expects.
     * isInvoice is 1 on every transaction.
     */
    private fun transaction(id: String, time: String, type: String, desc: String, amount: Double) = JSONObject()
        .put("transactionId", id).put("leagueId", "L$id").put("txnTime", time).put("actionType", "join")
        .put("actionTransType", type).put("actionDesc", desc).put("amount", amount).put("isInvoice", 1)

    @Test
    fun showsTheTransactionsByDateAndEmailsAnInvoice() {
        // T3 and T2 share 17 Dec and T1 is on 15 Dec, given newest first. The assertions expect
        // the list in that same order.
        backend.data.put("/transactions/recent", JSONObject().put("recentTransactions", JSONArray()
            .put(transaction("T3", "2026-12-17T10:15:00.000Z", "Debit", "Joined a contest", 49.0))
            .put(transaction("T2", "2026-12-17T08:00:00.000Z", "Credit", "Added cash", 500.0))
            .put(transaction("T1", "2026-12-15T18:30:00.000Z", "Credit", "Won a contest", 120.5))))
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))).setup().get()
        val page = RecentTransactionsFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_trans)
        // 5 items = 2 date headers + 3 transactions.
        await { list.adapter?.itemCount == 5 }
        // measure(0, 0) passes UNSPECIFIED specs. The 1080x3000 layout gives all five items room,
        // so each one has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
        // Header items are bare TextViews that read day, short month, year.
        assertEquals("17 Dec 2026", (row(0) as TextView).text.toString())
        // A Debit gets "- " and a Credit "+ " before the amount. For example, 49.0 shows as ₹49.
        assertEquals("- \u20b949", text(row(1), R.id.transaction_amount))
        assertEquals("+ \u20b9500", text(row(2), R.id.transaction_amount))
        assertEquals("15 Dec 2026", (row(3) as TextView).text.toString())
        assertEquals("Won a contest", text(row(4), R.id.transaction_description))

        // Tapping T3's header expands its details. The list is laid out again so the expanded row
        // is measured before its details are read.
        row(1).findViewById<View>(R.id.transaction_header).performClick()
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.transaction_details).visibility)
        assertEquals("T3", text(row(1), R.id.transaction_id))
        row(1).findViewById<View>(R.id.transaction_invoice).performClick()
        // The invoice request is sent asynchronously. The backend keeps its body under the request
        // path, and the ids are read from there.
        await { backend.data.has("/transactions/invoice/email") }
        assertEquals("T3", backend.data.getJSONObject("/transactions/invoice/email").getString("invTransId"))
        assertEquals("LT3", backend.data.getJSONObject("/transactions/invoice/email").getString("invLeagueId"))
    }
}
