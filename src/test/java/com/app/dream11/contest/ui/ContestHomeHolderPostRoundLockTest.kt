/*
 * Runs the post-lock contest holder against a LocalBackend seeded with one match record under a
 * query-string key. The test sets the active game, adds the holder to a plain BaseActivity with a
 * flow for tour 3 and round 7, and then reads the holder's pager, tabs and the lists inside its
 * pages. The test never waits a fixed time: every check that depends on backend data goes through
 * waitUntil, which steps Robolectric's main looper until the condition holds. Later, the test
 * edits the seeded JSON in place, so the same backend entry answers both the first scorecard load
 * and the repeated one.
 */
package com.app.dream11.contest.ui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.contest.ui.postroundlock.ContestsPostLockFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.tabs.TabLayout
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
 * The contest home after the round lock (started by its class in a BaseActivity, as nothing in this version opens it):
 * the match's full scorecard and commentary tabs, and, once the match is loaded from the backend, the user's joined
 * contests' tab, chosen, listing the contests the user joined; the scorecard's tab, shown again and again, lists its
 * header and each innings once, as last loaded.
 */
@RunWith(AppTestRunner::class)
class ContestHomeHolderPostRoundLockTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own backend and
     * seeds it through the data map.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // System properties last for the whole JVM, so this clears the backend address so that it
        // does not outlive the test.
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition until it holds and fails with "timed out" after 10 seconds of wall time.
     * Each round moves the main looper forward 50 ms of simulated time, so posted and delayed UI
     * work runs, and then sleeps 10 ms of real time so that work on other threads can progress.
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
     * Each helper tags its objects with __typename, as GraphQL responses do.
     */
    private fun money(amount: Double) = JSONObject().put("__typename", "Money").put("amount", amount).put("symbol", "₹")

    /**
     * Builds a full paid contest (currentSize equals contestSize, both 100) for match 7 in tour 3,
     * with one user team ranked 3 on 72 points and no winnings yet. The name is the prefix the
     * post-lock row text is checked against.
     */
    private fun joined(id: String, name: String) = JSONObject()
        .put("__typename", "Contest").put("id", id).put("contestName", name).put("contestCategory", "PAID")
        .put("contestType", "public").put("contestSize", 100).put("currentSize", 100).put("inviteCode", "INV$id")
        .put("isInfiniteEntry", false).put("isGuaranteed", true).put("isMultipleEntry", false)
        .put("numberOfWinners", 10).put("winnerPercent", 10).put("isFreeEntry", false).put("site", "cricket")
        .put("entryFee", money(49.0)).put("prizeAmount", money(4410.0))
        .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("status", "IN_PROGRESS"))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series"))
        .put("myTeams", JSONArray().put(JSONObject().put("__typename", "UserTeam").put("id", 11).put("name", "Team A")
            .put("rank", 3).put("points", 72.0).put("winningAmount", JSONObject.NULL)))

    /**
     * Builds an innings of 20 overs with no batsmen. The scorecard row shows team, score and
     * overs, so IND with 180/4 becomes "IND 180/4 (20)".
     */
    private fun innings(team: String, score: String) = JSONObject().put("__typename", "Innings")
        .put("teamName", team).put("score", score).put("overs", "20").put("batsmen", JSONArray())

    @Test
    fun afterTheRoundLocksTheJoinedContestsTabComesInBesideTheScorecardAndCommentary() {
        // Seeds match 7 as in progress with one joined contest on a single page (hasNextPage
        // false, null endCursor) and a scorecard of two innings.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7)
            .put("name", "IND vs AUS").put("startTime", "2026-12-20T14:00:00.000Z").put("status", "IN_PROGRESS")
            .put("isFantasyLiveMatchAvailable", false).put("contestsCount", 12).put("joinedContestsCount", 1)
            .put("userTeamsCount", 1).put("isNotificationSubscribed", false).put("notificationSubscriptions", JSONArray())
            .put("joinedContestPaginated", JSONObject().put("__typename", "JoinedContestPaginated")
                .put("edges", JSONArray().put(joined("201", "Mega")))
                .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("hasNextPage", false).put("endCursor", JSONObject.NULL)))
            .put("fullScorecard", JSONObject().put("__typename", "FullScorecard").put("innings", JSONArray()
                .put(innings("IND", "180/4")).put(innings("AUS", "95/3")))))
        // Sets the game to cricket before the activity is built, matching the "cricket" site in
        // the flow and in the seeded key.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val holder = ContestHomeHolderPostRoundLockFragment()
        // The extras tourID 3 and roundID 7 match the ids in the seeded match key and in the
        // joined contest.
        holder.setFlowState(FlowState(FlowStates.JOINED_LEAGUE, null, "cricket").putExtra("tourID", 3).putExtra("roundID", 7))
        // commitNow attaches the holder synchronously, so requireView works on the very next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, holder).commitNow()
        val pager = holder.requireView().findViewById<ViewPager>(R.id.viewPager)
        val tabs = holder.requireView().findViewById<TabLayout>(R.id.tabLayout)

        // the match loaded: the joined contests' tab comes in after the scorecard and the commentary, and is chosen
        waitUntil { pager.adapter!!.count == 4 && pager.currentItem == 2 }
        assertEquals(listOf("Scorecard", "Commentary", "My Contests", "Contests"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Takes the fragment at index 2 of the adapter's list, the page under the "My Contests"
        // tab checked above.
        val contests = (pager.adapter as o.PostRoundLockPagerAdapter).getFragmentList()[2] as ContestsPostLockFragment
        waitUntil {
            val list = contests.view?.findViewById<RecyclerView>(R.id.contestsRv) ?: return@waitUntil false
            // Forces a layout pass on each poll so that rows bound since the last pass appear as
            // children of the list.
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.postLockRowText)?.text?.startsWith("Mega") == true }
        }

        // the scorecard's tab, another, and it again (the match moved on meanwhile): one header, each innings once
        val scorecard = (pager.adapter as o.PostRoundLockPagerAdapter).getFragmentList()[0]
        // Returns the innings list's team texts top to bottom, or an empty list while the
        // scorecard has no view. The header row uses the same text view and so reads "Scorecard".
        // A height of 3000 px leaves room for the header and both innings.
        fun rows(): List<String> {
            val list = scorecard.view?.findViewById<RecyclerView>(R.id.rvInnings) ?: return emptyList()
            list.layout(0, 0, 1080, 3000)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_innings_team).text.toString() }
        }
        tabs.getTabAt(0)!!.select()
        // Three rows means the header plus the two innings from the first load.
        waitUntil { rows().size >= 3 }
        // Replaces the second innings in the stored match with AUS 160/6, so the new score can
        // only appear after a fresh request.
        backend.data.getJSONObject("match(site:cricket,id:7)").getJSONObject("fullScorecard").getJSONArray("innings")
            .put(1, innings("AUS", "160/6"))
        tabs.getTabAt(2)!!.select()
        tabs.getTabAt(0)!!.select()
        // Waits for the new score, then compares the whole list. A reload that appended rows
        // instead of replacing them would give five rows and fail here.
        waitUntil { "AUS 160/6 (20)" in rows() }
        assertEquals(listOf("Scorecard", "IND 180/4 (20)", "AUS 160/6 (20)"), rows())

        // My Network asked for where the match has no such tab: the first tab is chosen
        tabs.getTabAt(2)!!.select()
        // Sends event 104 with a null payload while the pager is on index 2. The assertion expects
        // index 0 afterwards.
        holder.onEvent(104, null)
        assertEquals(0, pager.currentItem)
    }
}
