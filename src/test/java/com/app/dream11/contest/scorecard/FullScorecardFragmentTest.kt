/*
 * Checks the full scorecard fragment against the backend's answer keyed
 * "match(site:cricket,id:7)". Each test adds the fragment to a BaseActivity with a LEAGUE_DETAILS
 * flow carrying roundID 7, then calls onPageSelected by hand to start the load. The innings list
 * then holds a "Scorecard" header row followed by one row per innings. The second test changes the
 * backend's answer and selects the page again. It expects the list to be replaced by the new
 * innings, not added to.
 */
package com.app.dream11.contest.scorecard

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

/**
 * The post-round-lock full scorecard (nothing in this version opens it: started by its class in a BaseActivity, as its
 * code names, and selected as its pager would): the match's innings from the backend.
 */
@RunWith(AppTestRunner::class)
class FullScorecardFragmentTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // Stopping the backend and clearing app.backend.url after each test leaves the next test
        // to start its own.
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Up to ten seconds of polling. Each false round moves the main looper 50 ms forward and
     * sleeps 10 ms of real time so background loads can deliver. On timeout it throws
     * IllegalStateException("timed out").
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
     * Each batsman is shown as "name runs (balls)". For example, Kohli with 82 runs off 53 balls
     * gives "Kohli 82 (53)".
     */
    private fun batsman(name: String, runs: Int, balls: Int) =
        JSONObject().put("__typename", "Batsman").put("name", name).put("runs", runs).put("balls", balls)

    @Test
    fun theSelectedScorecardShowsTheMatchsInningsFromTheBackend() {
        // Two innings: IND with two batsmen and AUS with one. The key's id 7 must match the
        // roundID extra below.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match")
            .put("fullScorecard", JSONObject().put("__typename", "FullScorecard").put("innings", JSONArray()
                .put(JSONObject().put("__typename", "Innings").put("teamName", "IND").put("score", "180/4").put("overs", "20")
                    .put("batsmen", JSONArray().put(batsman("Kohli", 82, 53)).put(batsman("Rohit", 40, 30))))
                .put(JSONObject().put("__typename", "Innings").put("teamName", "AUS").put("score", "95/3").put("overs", "12.2")
                    .put("batsmen", JSONArray().put(batsman("Smith", 50, 38)))))))
        // The extra's key is roundID, with a capital ID.
        val flow = FlowState(FlowStates.LEAGUE_DETAILS, null, "cricket").putExtra("roundID", 7)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val scorecard = FullScorecardFragment.newInstance().apply { setFlowState(flow) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, scorecard).commitNow()
        // Nothing is loaded until the page is selected, so this call stands in for the pager
        // selecting the tab.
        scorecard.onPageSelected()

        val list = scorecard.requireView().findViewById<RecyclerView>(R.id.rvInnings)
        // Three rows are expected: the header plus the two innings. Layout is forced on every poll
        // because children appear only after layout.
        waitUntil { list.layout(0, 0, 1080, 3000); list.childCount == 3 }
        // Each innings row reads "team score (overs)". For example, IND, 180/4 and 20 give "IND
        // 180/4 (20)".
        assertEquals(listOf("Scorecard", "IND 180/4 (20)", "AUS 95/3 (12.2)"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_innings_team).text.toString() })
        // The second row lists that innings' batsmen in the order sent, one per line.
        assertEquals("Kohli 82 (53)\nRohit 40 (30)", list.getChildAt(1).findViewById<TextView>(R.id.tv_innings_batsmen).text.toString())
    }

    @Test
    fun aLaterLoadWithFewerInningsShowsOnlyThose() {
        // Innings built here have no overs and no batsmen. Their rows read just "team score", as
        // in "IND 180/4".
        fun match(vararg innings: Pair<String, String>) = JSONObject().put("__typename", "Match").put("fullScorecard",
            JSONObject().put("__typename", "FullScorecard").put("innings", JSONArray(innings.map { (team, score) ->
                JSONObject().put("__typename", "Innings").put("teamName", team).put("score", score).put("batsmen", JSONArray()) })))
        fun rowTexts(list: RecyclerView) =
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_innings_team).text.toString() }
        backend.data.put("match(site:cricket,id:7)", match("IND" to "180/4", "AUS" to "95/3"))
        val flow = FlowState(FlowStates.LEAGUE_DETAILS, null, "cricket").putExtra("roundID", 7)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val scorecard = FullScorecardFragment.newInstance().apply { setFlowState(flow) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, scorecard).commitNow()
        scorecard.onPageSelected()
        val list = scorecard.requireView().findViewById<RecyclerView>(R.id.rvInnings)
        waitUntil { list.layout(0, 0, 1080, 3000); list.childCount == 3 }

        // the page shown again after the backend's scorecard changed to one innings
        backend.data.put("match(site:cricket,id:7)", match("IND" to "200/5"))
        // Selecting the page again starts a second load, against the one-innings answer now in the
        // backend.
        scorecard.onPageSelected()
        // The wait ends once the new score appears. The next line then checks that AUS's old row
        // is gone.
        waitUntil { list.layout(0, 0, 1080, 3000); "IND 200/5" in rowTexts(list) }
        assertEquals(listOf("Scorecard", "IND 200/5"), rowTexts(list))
    }
}
