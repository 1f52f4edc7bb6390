/*
 * Robolectric tests of the hall-of-fame fragments, fed by a LocalBackend whose data map is keyed
 * by field names with their arguments in parentheses, such as hallOfFame(site:cricket) and
 * winners(page:1). Each test sets an active GameConfig and stores nested JSON with a __typename on
 * every object. It then adds the fragment with a FlowState to a bare BaseActivity and polls the
 * fragment's RecyclerViews until the expected rows appear. rows forces a measure and layout at a
 * fixed size so the lists bind child views without a window. waitUntil advances the main looper in
 * 50 ms steps between checks.
 */
package com.app.dream11.halloffame

import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.halloffame.flowstates.HallOfFameFlowState
import com.app.dream11.halloffame.ui.screens.HallOfFameMatchesFragment
import com.app.dream11.halloffame.ui.screens.HallOfFameWinnerListFragment
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

/**
 * The hall of fame's pages (no screen of this version opens them: each started by its class in a BaseActivity): its
 * matches from the backend, and a match's winners, contest by contest.
 */
@RunWith(AppTestRunner::class)
class HallOfFameTest {
    /**
     * One backend per test instance, stopped in stop along with clearing the app.backend.url
     * property.
     */
    private val backend = LocalBackend.startForApp()

    @Before
    fun game() {
        // Every test starts with the cricket GameConfig, whose WLSSlug is the same "cricket" slug
        // as in the backend keys.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * The flow is set before the commit, so it is in place when the fragment is attached;
     * commitNow runs the transaction synchronously, so requireView works on return.
     */
    private fun start(page: Fragment, flow: FlowState): View {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        (page as com.app.dream11.dream11.BaseFragment).setFlowState(flow)
        activity.supportFragmentManager.beginTransaction().add(R.id.base_fragment_parent, page).commitNow()
        return page.requireView()
    }

    /**
     * Measuring and laying out at 1080 by 4000 makes the RecyclerView bind as many rows as fit
     * that height; rows beyond it are not returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Builds a Match object with tour id 3 and no squads; the tests use id 7, the same as the
     * roundID extra given to the winners page.
     */
    private fun match(id: Int, name: String) = JSONObject().put("__typename", "Match").put("id", id).put("name", name)
        .put("startTime", "2026-12-20T14:00:00.000Z").put("teamPreviewEnabled", true).put("hasDreamTeam", false)
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "World Cup"))
        .put("squads", JSONArray())

    /**
     * teamId is id times 10, so winner(11, "Asha XI") gets teamId 110; the winner lists below read
     * teamName back.
     */
    private fun winner(id: Int, team: String) = JSONObject().put("__typename", "HallOfFameUser").put("id", id)
        .put("teamId", id * 10).put("teamName", team).put("name", "User $id").put("prizeDisplayText", "₹1 Crore")
        .put("profilePic", JSONArray()).put("officialTick", JSONArray()).put("artwork", JSONArray())
        .put("state", JSONObject().put("__typename", "UserState").put("name", "Kerala"))

    @Test
    fun theMatchesPageListsTheHallOfFamesMatchesWithTheirTopWinners() {
        // The /games key sits beside the query keys in the same data map.
        backend.data.put("/games", JSONArray().put(JSONObject().put("name", "cricket").put("maxPlayers", 11)
            .put("maxPlayersPerSquad", 7).put("totalCredits", 100).put("WLSSlug", "cricket").put("wlsId", "1")
            .put("displayName", "Cricket")))
        // Two matches: 7 with one contest holding one winner, and 8 with no contests; a null
        // nextPage ends the paging.
        backend.data.put("hallOfFame(site:cricket)", JSONObject().put("__typename", "HallOfFame")
            .put("paginatedMatches", JSONObject().put("__typename", "HallOfFameMatches")
                .put("edges", JSONArray()
                    .put(match(7, "IND vs AUS").put("contests", JSONArray().put(JSONObject().put("__typename", "HallOfFameContest")
                        .put("id", "501").put("prizeDisplayText", "₹1 Crore").put("winners", JSONObject().put("__typename", "HallOfFameWinners")
                            .put("edges", JSONArray().put(winner(11, "Asha XI")))))))
                    .put(match(8, "ENG vs SA").put("contests", JSONArray())))
                .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL))))

        val view = start(HallOfFameMatchesFragment(), HallOfFameFlowState())
        val list = view.findViewById<RecyclerView>(R.id.rvHallOfFameMatches)
        // Only rows with a match-name view are counted, so rows of other kinds are skipped; the
        // wait ends when exactly 2 are bound.
        waitUntil("the matches") { rows(list).count { it.findViewById<TextView>(R.id.hall_of_fame_match_row_name) != null } == 2 }
        val shown = rows(list).mapNotNull { row ->
            row.findViewById<TextView>(R.id.hall_of_fame_match_row_name)?.let {
                listOf(it.text.toString(), row.findViewById<TextView>(R.id.hall_of_fame_match_row_winner).text.toString())
            }
        }
        // Match 7 shows "Top winner: " plus its first winner's teamName; match 8 has no contests,
        // so its winner text is expected to be empty.
        assertEquals(listOf(listOf("IND vs AUS", "Top winner: Asha XI"), listOf("ENG vs SA", "")), shown)
    }

    /**
     * Builds a contest whose winners sit under winners(page:1) with a null nextPage; the vararg
     * winners keep their order.
     */
    private fun contest(id: String, prize: String, vararg winners: JSONObject) = JSONObject()
        .put("__typename", "HallOfFameContest").put("id", id).put("prizeDisplayText", prize)
        .put("winners(page:1)", JSONObject().put("__typename", "HallOfFameWinners").put("edges", JSONArray(winners.toList()))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL)))

    @Test
    fun aMatchsWinnersShowContestByContest() {
        // The match lists contests 501 and 502 without winners; each contest's winners come from
        // its own contests(contestId:…) key.
        backend.data.put("hallOfFame(site:cricket)", JSONObject().put("__typename", "HallOfFame")
            .put("match(id:7)", match(7, "IND vs AUS")
                .put("contests", JSONArray()
                    .put(JSONObject().put("__typename", "HallOfFameContest").put("id", "501").put("prizeDisplayText", "₹1 Crore"))
                    .put(JSONObject().put("__typename", "HallOfFameContest").put("id", "502").put("prizeDisplayText", "₹10 Lakhs")))
                .put("contests(contestId:501)", JSONArray().put(contest("501", "₹1 Crore", winner(11, "Asha XI"), winner(12, "Ravi Kings"))))
                .put("contests(contestId:502)", JSONArray().put(contest("502", "₹10 Lakhs", winner(13, "Meera Stars"))))))

        // The FlowState carries site "cricket"; tourID 3 and roundID 7 match the tour and match
        // ids in the data.
        val flow = FlowState(FlowStates.HALL_OF_FAME_MATCHES, null, "cricket").apply {
            putExtra("tourID", "3"); putExtra("roundID", "7")
        }
        val view = start(HallOfFameWinnerListFragment(), flow)
        val winners = view.findViewById<RecyclerView>(R.id.rv_winner)
        // teams lays out and reads the rows again on every call, so each waitUntil check sees the
        // current bindings.
        val teams = { rows(winners).mapNotNull { it.findViewById<TextView>(R.id.hall_of_fame_winner_team)?.text?.toString() } }
        waitUntil("the first contest's winners") { teams() == listOf("Asha XI", "Ravi Kings") }
        assertEquals("IND vs AUS", view.findViewById<TextView>(R.id.hall_of_fame_match_name).text.toString())

        // the second contest picked: its winners instead
        val contests = rows(view.findViewById(R.id.rv_contestRange)).mapNotNull { it.findViewById<CheckedTextView>(R.id.hall_of_fame_contest) }
        // The contest chips appear in the order the backend listed them.
        assertEquals(listOf("₹1 Crore", "₹10 Lakhs"), contests.map { it.text.toString() })
        // Clicking the second chip switches the list to contest 502, whose only winner is Meera
        // Stars.
        contests[1].performClick()
        waitUntil("the second contest's winners") { teams() == listOf("Meera Stars") }
    }

    @Test
    fun aDreamTeamLinkOpensTheDreamTeamOnceThoughMoreWinnersLoad() {
        // This replaces the config set in game, turning isDreamTeamEnabled on for this test only.
        DreamApplication.instance.appComponent.activeGameConfig =
            GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket", isDreamTeamEnabled = true)
        val first = contest("501", "₹1 Crore", winner(11, "Asha XI"))
        // Page 1 now points to page 2, which holds Ravi Kings.
        first.getJSONObject("winners(page:1)").getJSONObject("pageInfo").put("nextPage", 2)
        first.put("winners(page:2)", JSONObject().put("__typename", "HallOfFameWinners").put("edges", JSONArray().put(winner(12, "Ravi Kings")))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL)))
        backend.data.put("hallOfFame(site:cricket)", JSONObject().put("__typename", "HallOfFame")
            .put("match(id:7)", match(7, "IND vs AUS")
                .put("contests", JSONArray().put(JSONObject().put("__typename", "HallOfFameContest").put("id", "501").put("prizeDisplayText", "₹1 Crore")))
                .put("contests(contestId:501)", JSONArray().put(first))))

        val flow = FlowState(FlowStates.HALL_OF_FAME_MATCHES, null, "cricket").apply {
            // type "dreamteam" is the extra under test; the test checks that the dream team opens
            // exactly once.
            putExtra("tourID", "3"); putExtra("roundID", "7"); putExtra("type", "dreamteam")
        }
        val page = HallOfFameWinnerListFragment()
        val view = start(page, flow)
        val winners = view.findViewById<RecyclerView>(R.id.rv_winner)
        val teams = { rows(winners).mapNotNull { it.findViewById<TextView>(R.id.hall_of_fame_winner_team)?.text?.toString() } }
        waitUntil("the first page") { teams() == listOf("Asha XI") }
        (page.getPresenter() as com.app.dream11.halloffame.presenters.HallOfFameWinnerListPresenter).loadMore()
        waitUntil("the second page") { teams() == listOf("Asha XI", "Ravi Kings") }

        // the link's dream team was opened with the first page only
        val started = generateSequence { shadowOf(page.requireActivity()).nextStartedActivity }.toList()
        // generateSequence drains the started-activity queue until it yields null; exactly one
        // intent may carry TEAM_PREVIEW_DT_REACT, so a second open after page 2 fails the count.
        assertEquals(1, started.count { (it.getSerializableExtra(BaseActivity.FLOW_STATE) as? FlowState)?.flowState == FlowStates.TEAM_PREVIEW_DT_REACT })
    }
}
