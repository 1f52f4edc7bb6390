package com.app.dream11.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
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

/** The account statement's pages, made by their classes on the native home (their flows name no screen). */
@RunWith(AppTestRunner::class)
class TxnStatementTest {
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

    private fun option(id: Int, text: String) = JSONObject().put("__typename", "RecentTxnOption").put("id", id).put("text", text)

    /**
     * The periods' answer can't be read in this build (the option's id field name comes out of its decoder unreadable,
     * README), so none is shown and the statement is asked for with none chosen (-1); the done page shows the address
     * the backend sent it to.
     */
    @Test
    fun sendsTheStatementByEmailAndTheDonePageShowsTheAddress() {
        backend.data.put("recentTxnOptions", JSONArray().put(option(30, "Last 30 days")).put(option(90, "Last 3 months")))
        backend.data.put("sendTxnStatement", JSONObject().put("__typename", "TxnStatement").put("emailId", "asha@example.com"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))).setup().get()
        val page = TxnStatementTimePeriodFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val progress = page.requireView().findViewById<View>(R.id.progress_bar)
        await { progress.visibility == View.GONE }
        assertEquals(0, page.requireView().findViewById<RadioGroup>(R.id.options_radio_group).childCount)

        page.requireView().findViewById<TextView>(R.id.btnDownload).performClick()
        await { backend.data.getJSONObject("sendTxnStatement").has("optionId") }
        assertEquals(-1, backend.data.getJSONObject("sendTxnStatement").getInt("optionId"))

        val done = TxnStmtEmailDoneFragment()
        done.setFlowState(FlowState(FlowStates.TXN_STMT_EMAIL_DONE).apply { putExtra("email", "asha@example.com") })
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, done).commitNow()
        assertEquals("asha@example.com", done.requireView().findViewById<TextView>(R.id.txn_stmt_email).text.toString())
    }
}
