/*
 * Tests the live post-lock page added to a bare BaseActivity. The backend is seeded with the
 * in-progress match (one joined contest and two innings, the second at 12.2 overs) and a
 * commentary feed of one ball. The test sets the game to cricket and adds the page with tour 3 and
 * round 7. It then polls until the pager has four pages with index 2 chosen, the live score joins
 * both innings, the post-match root stays visible and the ball list shows the seeded ball. The
 * last step sends event 104 and expects the first tab to be chosen.
 */
package com.app.dream11.contest.ui.postroundlock

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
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
 * The live contest home after the round lock (started by its class in a BaseActivity, as nothing in this version opens
 * it): once the match loads from the backend, the user's joined contests' tab comes in and is chosen, and above the
 * tabs the live scorecard shows the match's score and its last balls.
 */
@RunWith(AppTestRunner::class)
class ContestsHomeAndLiveScorecardTest {
    /**
     * A new backend for each test instance.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Clears the backend address property once the backend stops.
        System.clearProperty("app.backend.url")
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls like the other screen tests, but allows 30 seconds before failing.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun money(amount: Double) = JSONObject().put("__typename", "Money").put("amount", amount).put("symbol", "₹")

    /**
     * Builds a full paid contest for match 7, whose name "Mega" belongs to the one joined contest.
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
     * Overs is a parameter here so that the second innings can carry the partial 12.2 that the
     * live score shows.
     */
    private fun innings(team: String, score: String, overs: String) = JSONObject().put("__typename", "Innings")
        .put("teamName", team).put("score", score).put("overs", overs).put("batsmen", JSONArray())

    @Test
    fun afterTheRoundLocksTheJoinedContestsComeInUnderTheLiveScorecard() {
        // streamingStatus is null, the case in which the page keeps showing its score instead of a
        // stream.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7)
            .put("name", "IND vs AUS").put("startTime", "2026-12-20T14:00:00.000Z").put("status", "IN_PROGRESS")
            .put("isFantasyLiveMatchAvailable", false).put("streamingStatus", JSONObject.NULL).put("contestsCount", 12)
            .put("joinedContestsCount", 1).put("userTeamsCount", 1).put("isNotificationSubscribed", false)
            .put("notificationSubscriptions", JSONArray())
            .put("joinedContestPaginated", JSONObject().put("__typename", "JoinedContestPaginated")
                .put("edges", JSONArray().put(joined("201", "Mega")))
                .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("hasNextPage", false).put("endCursor", JSONObject.NULL)))
            .put("fullScorecard", JSONObject().put("__typename", "FullScorecard")
                .put("innings", JSONArray().put(innings("IND", "180/4", "20")).put(innings("AUS", "95/3", "12.2")))))
        // Seeds one commentary edge for ball 12.2 with empty point details. hasNextPage false and
        // a null after cursor end the feed at this single item.
        backend.data.put("fantasyCommentary", JSONObject().put("__typename", "FantasyCommentaryConnection")
            .put("edges", JSONArray().put(JSONObject().put("__typename", "FantasyCommentaryEdge").put("data", JSONObject()
                .put("__typename", "BallTimeline").put("id", "e3").put("title", "12.2").put("description", "FOUR! Smith cuts")
                .put("overNumber", "12.2").put("playersPointDetailsInfo", JSONArray()).put("teamPointDetailsInfo", JSONArray())
                .put("aggregatedEvent", JSONArray()))))
            .put("cursor", JSONObject().put("__typename", "Cursor").put("hasNextPage", false).put("after", JSONObject.NULL)))
        // Sets the active game to cricket before the activity and page are built.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val page = ContestsHomeAndLiveScorecardFragment()
        page.setFlowState(FlowState(FlowStates.JOINED_LEAGUE, null, "cricket").putExtra("tourID", 3).putExtra("roundID", 7))
        // commitNow attaches the page synchronously, so its view can be searched straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val pager = page.requireView().findViewById<ViewPager>(R.id.viewPager)
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabLayout)

        // the match loaded: the joined contests' tab comes in after the scorecard and the commentary, and is chosen
        waitUntil { pager.adapter!!.count == 4 && pager.currentItem == 2 }
        assertEquals("My Contests", tabs.getTabAt(2)!!.text.toString())
        // the live scorecard: the match's score and its last ball
        val score = page.requireView().findViewById<TextView>(R.id.live_scorecard_score)
        // The score text stays empty until the match has loaded.
        waitUntil { score.text.isNotEmpty() }
        // Puts each innings on its own line as team, score and overs in parentheses: "IND 180/4
        // (20)", then "AUS 95/3 (12.2)".
        assertEquals("IND 180/4 (20)\nAUS 95/3 (12.2)", score.text.toString())
        // a match that does not stream stays on its scores
        assertEquals(android.view.View.VISIBLE, page.requireView().findViewById<android.view.View>(R.id.post_match_root).visibility)
        val balls = page.requireView().findViewById<RecyclerView>(R.id.ball_by_ball_rv)
        waitUntil {
            // Lays the ball list out 200 px tall on each poll, so the first rows are bound as
            // children.
            balls.layout(0, 0, 1080, 200)
            (0 until balls.childCount).any {
                balls.getChildAt(it).findViewById<TextView>(R.id.live_score_ball_description)?.text == "FOUR! Smith cuts"
            }
        }
        // asked to open the user's network with no tab for it: the first tab is chosen
        page.onAlnerenEvent(104, null)
        assertEquals(0, pager.currentItem)
    }
}
