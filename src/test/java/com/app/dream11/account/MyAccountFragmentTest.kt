/*
 * Checks that the account page fills its balance fields from the backend's "me" answer and that
 * tapping add-cash starts an activity in the AMOUNT_SELECTION flow. The page is attached directly
 * to a home activity started in the HOME flow. The test polls the main looper until the total,
 * which loads asynchronously, shows up, and only then reads the other fields.
 */
package com.app.dream11.account

import android.content.Intent
import android.os.Looper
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

/** The account page, made by its class on the screen its flow (MY_ACCOUNT) falls to, the native home. */
@RunWith(AppTestRunner::class)
class MyAccountFragmentTest {
    /**
     * Built with each test instance, so every test gets its own backend. Its data must be seeded
     * before the activity is built so the first request sees it.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Clears the backend URL system property as well, so a later test does not start with this
        // test's value.
        System.clearProperty("app.backend.url")
    }

    /**
     * Checks the condition first, so a condition that is already true returns without idling.
     * Otherwise it runs queued main-looper work, fails with "timed out" after about 10 seconds,
     * and sleeps 5 ms between rounds.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /**
     * A Currency value with the rupee sign as symbol. For example, 1250.0 is expected to show as
     * ₹1,250: grouped, with no decimals.
     */
    private fun amount(value: Double) = JSONObject().put("__typename", "Currency").put("amount", value).put("symbol", "\u20b9")

    @Test
    fun showsTheBalanceAndItsPartsAndAddCashOpensTheAddCashFlow() {
        // Seeds the answer with total 1250, deposited 500, winnings 700 and cash bonus 50. The
        // blocked amounts are zero and both expiry lists are empty.
        backend.data.put("me", JSONObject().put("__typename", "User").put("account", JSONObject().put("__typename", "Account")
            .put("totalBalance", amount(1250.0)).put("depositedBalance", amount(500.0)).put("winningBalance", amount(700.0))
            .put("cashBonus", amount(50.0)).put("blockedCashBonus", amount(0.0)).put("blockedWinnings", amount(0.0))
            .put("cashBonusExpiration", JSONArray()).put("depositExpirations", JSONArray()))
            .put("bonus", JSONObject().put("__typename", "Bonus").put("maxBonusPercentage", 10)))
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.HOME))).setup().get()
        val page = MyAccountFragment()
        // commitNow attaches the page synchronously, so requireView on the next line has a view.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val view = page.requireView()
        val total = view.findViewById<TextView>(R.id.account_balance_value)
        // Only the total is waited on. The other three fields are read right after, on the
        // expectation that they are filled in the same pass.
        await { total.text.toString() == "\u20b91,250" }
        assertEquals("\u20b9500", view.findViewById<TextView>(R.id.account_unutilized_value).text.toString())
        assertEquals("\u20b9700", view.findViewById<TextView>(R.id.account_winnings_value).text.toString())
        assertEquals("\u20b950", view.findViewById<TextView>(R.id.account_bonus_value).text.toString())

        // Drops anything the home started during setup, so nextStartedActivity returns the
        // activity the click starts.
        shadowOf(home).clearNextStartedActivities()
        view.findViewById<TextView>(R.id.account_add_balance).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(FlowStates.AMOUNT_SELECTION, (started.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState).flowState)
    }
}
