/*
 * Adds ContestDetailsFragment to a BaseActivity with a LEAGUE_DETAILS flow carrying tourID 3,
 * roundID 7 and leagueId "101". The backend answers the contest under two keys, one without and
 * one with tour and match, and also answers the match. Once the contest arrives, the pager holds a
 * ContestPagerAdapter with two pages, prize breakup first and leaderboard second, and the
 * activity's toolbar shows the contest's name. The test selects each tab, lays out that page's
 * list and reads its rows through rowTexts.
 */
package com.app.dream11.contest.ui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.contest.LeaderBoardRankingFragment
import com.app.dream11.contest.PrizeBreakUpFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.tabs.TabLayout
import o.ContestPagerAdapter
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

/**
 * A contest's details (nothing in this version opens the page: started by its class in a BaseActivity, as its code
 * names): the contest from the backend under its title, its tabs, the leaderboard's teams by rank and the prize breakup.
 */
@RunWith(AppTestRunner::class)
class ContestDetailsTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to ten seconds, moving the main looper 50 ms forward and sleeping 10 ms each
     * round. On timeout it throws IllegalStateException("timed out").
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
     * A rupee Currency object holding the Double amount.
     */
    private fun money(amount: Double) = JSONObject().put("__typename", "Currency").put("amount", amount).put("symbol", "₹")

    /**
     * The user's id is ten times the team id. For example, team 2 belongs to user 20, named
     * "ravi".
     */
    private fun team(id: Int, rank: Int, name: String, user: String, points: Double) = JSONObject().put("__typename", "UserTeam")
        .put("id", id).put("rank", rank).put("name", name).put("points", points)
        .put("user", JSONObject().put("__typename", "User").put("id", id * 10).put("name", user))

    /**
     * A private contest for four teams with three places taken and two winners. myTeams holds the
     * user's own team, Asha XI, at rank 2. participatingTeams lists Ravi XI at rank 1 and then
     * Asha XI, with hasNextPage false, so the leaderboard is a single page. The breakup entries
     * carry display texts but no ranks.
     */
    private fun contest() = JSONObject().put("__typename", "Contest").put("id", "101").put("contestName", "Friends League")
        .put("contestCategory", "PAID").put("contestType", "private").put("contestSize", 4).put("currentSize", 3)
        .put("inviteCode", "FRND101").put("isInfiniteEntry", false).put("isGuaranteed", false).put("isMultipleEntry", false)
        .put("numberOfWinners", 2).put("winnerPercent", 50).put("isFreeEntry", false).put("site", "cricket")
        .put("canFavorite", true).put("isFavorite", false)
        .put("entryFee", money(50.0)).put("prizeAmount", money(180.0))
        .put("winnerBreakup", JSONArray().put(JSONObject().put("__typename", "WinnerBreakup").put("prizeDisplayText", "₹120"))
            .put(JSONObject().put("__typename", "WinnerBreakup").put("prizeDisplayText", "₹60")))
        .put("match", JSONObject().put("__typename", "MatchReqNodesForContest").put("id", 7).put("status", "NOT_STARTED"))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series"))
        .put("myTeams", JSONArray().put(team(1, 2, "Asha XI", "asha", 0.0)))
        .put("participatingTeams", JSONObject().put("__typename", "LeaderboardConnection")
            .put("edges", JSONArray().put(team(2, 1, "Ravi XI", "ravi", 0.0)).put(team(1, 2, "Asha XI", "asha", 0.0)))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("hasNextPage", false)))

    /**
     * For each row, joins with spaces the texts of whichever given ids the row contains, in the
     * given order. Ids a row lacks are skipped, so the user's own team row comes out as just "Asha
     * XI".
     */
    private fun rowTexts(list: RecyclerView, vararg ids: Int) = (0 until list.childCount).map { row ->
        ids.toList().mapNotNull { id -> list.getChildAt(row).findViewById<TextView>(id)?.text?.toString() }.joinToString(" ")
    }

    @Test
    fun theContestsDetailsShowItsLeaderboardAndPrizeBreakupFromTheBackend() {
        // The same contest is answered under both keys, with and without tour and match.
        backend.data.put("contest(site:cricket,id:101)", contest())
        backend.data.put("contest(site:cricket,tourId:3,matchId:7,id:101)", contest())
        // The match has not started, and live and commentary are both unavailable. With this data
        // the pager is expected to hold only two pages.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
            .put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED")
            .put("isFantasyLiveMatchAvailable", false).put("isFantasyCommentaryAvailable", false))

        val flow = FlowState(FlowStates.LEAGUE_DETAILS, null, "cricket")
        // The details page's keys end in a capital ID, unlike the leagueId key.
        flow.putExtra("tourID", 3)
        flow.putExtra("roundID", 7)
        flow.putExtra("leagueId", "101")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val details = ContestDetailsFragment().apply { setFlowState(flow) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()
        val view = details.requireView()
        val pager = view.findViewById<ViewPager>(R.id.viewPager)

        // the contest's tabs come with its data: its prize breakup and its leaderboard; a private contest's title is its name
        waitUntil { pager.adapter != null && pager.adapter!!.count == 2 }
        val adapter = pager.adapter as ContestPagerAdapter
        assertTrue(adapter.getItem(0) is PrizeBreakUpFragment)
        assertTrue(adapter.getItem(1) is LeaderBoardRankingFragment)
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Winnings", "Leaderboard"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Friends League", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())

        // the leaderboard's teams by rank, under the user's own teams
        tabs.getTabAt(1)!!.select()
        val leaderboard = (adapter.getItem(1) as LeaderBoardRankingFragment).requireView().findViewById<RecyclerView>(R.id.recycler_leaderboard_rank)
        // Three rows: the user's own team first, then the two ranked teams.
        waitUntil { leaderboard.layout(0, 0, 1080, 3000); leaderboard.childCount == 3 }
        // The own-team row reads "Asha XI", and the ranked rows follow in rank order, as in "#1
        // ravi Ravi XI 0.0".
        assertEquals(listOf("Asha XI", "#1 ravi Ravi XI 0.0", "#2 asha Asha XI 0.0"),
            rowTexts(leaderboard, R.id.update_team_tv, R.id.tv_leaderboard_rank, R.id.tv_leaderboard_team, R.id.tv_leaderboard_points))

        // the prize breakup: what each rank wins
        tabs.getTabAt(0)!!.select()
        val breakup = (adapter.getItem(0) as PrizeBreakUpFragment).requireView().findViewById<RecyclerView>(R.id.recycler_prize_break_up)
        // One row for each winnerBreakup entry. Ranks follow position from 1, because the entries
        // carry no rank of their own.
        waitUntil { breakup.layout(0, 0, 1080, 3000); breakup.childCount == 2 }
        // Each row joins the rank with the entry's display text. For example, the first entry's
        // "₹120" gives "#1 ₹120".
        assertEquals(listOf("#1 ₹120", "#2 ₹60"), rowTexts(breakup, R.id.tv_prize_break_up_rank, R.id.tv_prize_break_up_prize))
    }
}
