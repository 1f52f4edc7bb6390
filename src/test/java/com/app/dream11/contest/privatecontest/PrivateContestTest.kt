/*
 * Drives the private contest's create page and its choose-breakup page against a local backend,
 * whose canned answers are keyed by query name in backend.data. The test fills in the create page
 * and shows that a size of one only sets an error. With a size of four, it waits for the create
 * page to start an activity and takes the ChoosePrizeBreakupFlowState from that intent's
 * FLOW_STATE extra. That flow state goes to a fresh choose page, which lists the backend's
 * templates. Picking the second template and creating the contest shows a ContestShareDialog. The
 * test then reads the create call's inputs back from the object stored under
 * createMultiWinnerPrivateContest.
 */
package com.app.dream11.contest.privatecontest

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.contest.privatecontest.models.ChoosePrizeBreakupFlowState
import com.app.dream11.contest.privatecontest.models.CreatePrivateContestFlowState
import com.app.dream11.contest.privatecontest.ui.ChoosePrizeBreakupFragment
import com.app.dream11.contest.privatecontest.ui.CreatePrivateContestFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.ContestShareDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner
import java.time.Duration

/**
 * The private contest's pages (nothing in this version opens them: each started by its class in a BaseActivity, as
 * their code names): a contest's name, size and entry fee; a size under two teams refused; the breakups the backend
 * offers; the contest made with the one chosen, then shared.
 */
@RunWith(AppTestRunner::class)
class PrivateContestTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend here, and data
     * put by one test is not seen through this field by another.
     */
    private val backend = LocalBackend.startForApp()

    /**
     * Runs after each test, pass or fail.
     */
    @After
    fun stop() {
        backend.stop()
        // Leaves the app.backend.url system property unset for whatever runs next in the same JVM.
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to ten seconds of wall time. Each round moves the paused main looper 50 ms
     * forward, which runs the tasks that have come due, such as results posted back from backend
     * calls. It then sleeps 10 ms of real time so background work can go on. A condition that is
     * already true returns at once without idling. One that is still false after the deadline
     * throws IllegalStateException("timed out").
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Each amount keeps its Double value in the JSON, so 180.0 is sent as 180.0.
     */
    private fun money(amount: Double) = JSONObject().put("__typename", "Currency").put("amount", amount).put("symbol", "₹")

    /**
     * noOfWinners is the number of amounts, and ranks are strings counted from "1". For example,
     * template(12, 120.0, 60.0) gives two winners: rank "1" gets 120.0 and rank "2" gets 60.0. The
     * choose page shows this as "2 winners: #1 ₹120.0, #2 ₹60.0".
     */
    private fun template(id: Int, vararg amounts: Double) = JSONObject().put("__typename", "WinnerTemplate")
        .put("templateId", id).put("noOfWinners", amounts.size)
        .put("winnerBreakup", JSONArray(amounts.mapIndexed { i, amount ->
            JSONObject().put("__typename", "WinnerBreakup").put("rank", "${i + 1}").put("amount", money(amount))
        }))

    /**
     * Collects the text of every TextView under the view, depth first and in child order. Views
     * that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each call builds and sets up its own BaseActivity and adds the fragment synchronously with
     * commitNow. It then idles the main looper so that work posted during creation runs before the
     * caller reads the view. The create page and the choose page therefore live in separate
     * activities.
     */
    private fun <F : androidx.fragment.app.Fragment> open(fragment: F): Pair<BaseActivity, F> {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun aContestIsMadeWithItsNameSizeAndTheBreakupChosenAndASizeUnderTwoTeamsIsRefused() {
        // The prize pool answer is 180.0, not 4 × 50 = 200. The later assertion of 180.0 therefore
        // shows that the amount comes from this answer and is not computed on the device.
        backend.data.put("calculatePrizeAmount", JSONObject().put("__typename", "CalculatePrizeAmount").put("prizeAmount", money(180.0)))
        backend.data.put("winnerBreakUpTemplatesV2", JSONObject().put("__typename", "WinnerBreakUpTemplates")
            .put("winnerTemplateList", JSONArray().put(template(11, 180.0)).put(template(12, 120.0, 60.0))))
        backend.data.put("createMultiWinnerPrivateContest", JSONObject().put("__typename", "CreateMultiWinnerPrivateContestResponse")
            .put("contest", JSONObject().put("__typename", "Contest").put("id", "9001").put("inviteCode", "FRND9001")))

        // the create page for a match (its flow's extras by their keys; the flow's full constructor decodes a hidden key)
        val flow = CreatePrivateContestFlowState()
        // The extras roundId 7 and tourId 3 are expected to come back in the create call as
        // matchId 7 and tourId 3.
        flow.putExtra("tourId", 3)
        flow.putExtra("roundId", 7)
        flow.putExtra("", "cricket")
        flow.putExtra("matchName", "IND vs AUS")
        val (activity, create) = open(CreatePrivateContestFragment().apply { setFlowState(flow) })
        val view = create.requireView()
        view.findViewById<EditText>(R.id.et_contest_name).setText("Friends League")
        view.findViewById<EditText>(R.id.et_entry_fee).setText("50")

        // a contest of one team is refused, and nothing goes on
        view.findViewById<EditText>(R.id.et_contest_size).setText("1")
        // The size "1" is under two teams, so this click must go no further than the error text.
        view.findViewById<TextView>(R.id.btn_create_contest).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.create_contest_size_too_small),
            view.findViewById<TextView>(R.id.tv_create_contest_error).text.toString())
        // nextStartedActivity is null here because no activity was started by the refused click.
        assertNull(shadowOf(activity).nextStartedActivity)

        // four teams: the prize pool from the backend, and with two breakups on offer the choose page comes next
        view.findViewById<EditText>(R.id.et_contest_size).setText("4")
        view.findViewById<TextView>(R.id.btn_create_contest).performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with nextStartedActivity.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The cast throws ClassCastException if the started page carries any other flow state
        // type.
        val next = shadowOf(activity).nextStartedActivity.getSerializableExtra(BaseActivity.FLOW_STATE) as ChoosePrizeBreakupFlowState
        assertEquals(FlowStates.CHOOSE_PRIZE_BREAKUP, next.flowState)
        assertEquals("Friends League", next.request.contestName)
        assertEquals(4, next.request.contestSize)
        // A delta of 0.0 requires exactly the backend's 180.0.
        assertEquals(180.0, next.request.prizeAmount, 0.0)

        // the choose page lists the backend's breakups; the second chosen, the contest is made with it and shared
        val (_, choose) = open(ChoosePrizeBreakupFragment().apply { setFlowState(next as FlowState) })
        val list = choose.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Robolectric lays out a RecyclerView's children only when layout is called, so each poll
        // lays it out at 1080×2000 before counting. Two rows are expected, one for each template.
        waitUntil { list.layout(0, 0, 1080, 2000); list.childCount == 2 }
        assertEquals("2 winners: #1 ₹120.0, #2 ₹60.0", list.getChildAt(1).findViewById<TextView>(R.id.tv_prize_breakup_item).text.toString())
        // The row at index 1 is template 12, the one with two winners.
        list.getChildAt(1).performClick()
        choose.requireView().findViewById<TextView>(R.id.btn_create_private_contest).performClick()
        // The safe cast gives null while the latest dialog is absent or of another type, so the
        // wait goes on.
        waitUntil { (ShadowDialog.getLatestDialog() as? ContestShareDialog)?.isShowing == true }
        val made = backend.data.getJSONObject("createMultiWinnerPrivateContest")
        // In order: matchId 7 comes from roundId, then tourId 3, site "cricket" and size 4. The
        // entry fee 50.0 comes from the typed "50", and the winning amount 180.0 from the prize
        // query. noOfWinners 2 and templateId 12 come from the chosen template. getDouble makes
        // the two fee checks pass whether the backend stored ints or doubles.
        assertEquals(listOf(7, 3, "cricket", 4, 50.0, 180.0, 2, 12, "Friends League"),
            listOf(made.get("matchId"), made.get("tourId"), made.get("site"), made.get("size"), made.getDouble("entryFee"),
                made.getDouble("winningAmount"), made.get("noOfWinners"), made.get("templateId"), made.get("name")))
        // the share is of the contest made
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Join contest 9001 of match 7 (tour 3, cricket)"))
    }
}
