/*
 * Runs the leaderboard page against a local backend. The tour leaderboard comes from
 * "/leaderboard/tours/0". Clicking a ranked user opens a team-stats fragment listing that user's
 * rounds in tour 7, the first tour. Clicking a round starts D11ReactActivity on its TeamPreview
 * route, or shows an error Snackbar when the game list in "/games" cannot be loaded. Each test
 * starts LeaderBoardActivity with a LEADER_BOARD FlowState in the intent, and waitUntil idles the
 * main looper until the list fills.
 */
package com.app.dream11.myprofile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.leaderboard.LeaderBoardActivity
import com.app.dream11.myprofile.leaderboard.LeaderboardTeamStatsFragment
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.garmeza.react.D11ReactActivity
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

@RunWith(AppTestRunner::class)
class LeaderBoardTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // Clears the app.backend.url property too, so the next test's backend is not mixed with
        // this one's.
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to 10 seconds, running what is ready on the main looper and sleeping 10 ms
     * between checks. It fails with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Builds one leaderboard row. A rank of "-" marks an unranked user, whose row click the tests
     * expect to open nothing.
     */
    private fun user(id: Int, team: String, points: Double, rank: String) = JSONObject()
        .put("userId", id).put("teamName", team).put("avatar", "").put("points", points).put("rank", rank)

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the fixed 1080 by 1920 layout gives the rows
     * room, so the view holder at position exists. The !! throws if that row was not laid out.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun showsTheToursLeaderboardAndAUsersRoundsAndOpensTheTeamPreview() {
        // The two tours feed the spinner, which is checked to have 2 entries. The leaderboard
        // holds one ranked user and one unranked user.
        backend.data.put("/leaderboard/tours/0", JSONObject()
            .put("tours", JSONArray().put(JSONObject().put("id", 7).put("tourName", "Premier T20"))
                .put(JSONObject().put("id", 9).put("tourName", "Winter Cup")))
            .put("leaderboard", JSONArray().put(user(11, "Tigers", 512.5, "1")).put(user(12, "Newcomers", 0.0, "-"))))
        backend.data.put("/leaderboard/tours/7/users/11/rounds", JSONObject().put("rounds", JSONArray()
            .put(JSONObject().put("roundId", 101).put("teamId", 3).put("roundName", "North vs South").put("points", 88).put("rank", "4"))))
        // The round click needs this game list before it can open the preview. The third test
        // leaves it out to make that step fail.
        backend.data.put("/games", JSONArray().put(JSONObject().put("name", "cricket").put("maxPlayers", 11)
            .put("maxPlayersPerSquad", 7).put("totalCredits", 100).put("gameId", 1).put("WLSSlug", "cricket")))

        val flow = FlowState(FlowStates.LEADER_BOARD)
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals("Tigers", list.row(0).findViewById<TextView>(R.id.tvLeaderTeamName).text.toString())
        // Points show as the number followed by " POINTS", e.g. 512.5 gives "512.5 POINTS".
        assertEquals("512.5 POINTS", list.row(0).findViewById<TextView>(R.id.tvLeaderPoints).text.toString())
        assertEquals(2, activity.findViewById<Spinner>(R.id.spinner).adapter.count)

        // a user without a rank has no team stats: the page stays
        list.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment count stays at the one the page started with: no stats fragment was added.
        assertEquals(1, activity.supportFragmentManager.fragments.size)

        // a ranked user's rounds in the tour
        list.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also proves that the click added exactly one stats fragment.
        val stats = activity.supportFragmentManager.fragments.filterIsInstance<LeaderboardTeamStatsFragment>().single()
        val matches = stats.requireView().findViewById<TextView>(R.id.matches)
        // The matches header counts the rounds, so one round gives "MATCHES (1)".
        waitUntil { matches.text.toString() == "MATCHES (1)" }
        // The stats show the name of tour 7, the tour the rounds were read for.
        assertEquals("Premier T20", stats.requireView().findViewById<TextView>(R.id.tourName).text.toString())
        val rounds = stats.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("North vs South", rounds.row(0).findViewById<TextView>(R.id.tvRoundName).text.toString())

        // a round opens its team preview (the JavaScript app's TeamPreview route)
        rounds.row(0).performClick()
        var started: Intent? = null
        // nextStartedActivity hands each recorded intent out only once, so the first non-null
        // result is kept in started.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(D11ReactActivity::class.java.name, started!!.component!!.className)
        assertEquals("TeamPreview", started!!.getStringExtra("route"))
        val params = started!!.getBundleExtra("params")!!
        // The round's roundId, 101, travels as matchId, and the game's WLSSlug, "cricket", travels
        // as site.
        assertEquals(101, params.get("matchId"))
        assertEquals("cricket", params.get("site"))
    }

    @Test
    fun aLeaderboardWithoutToursKeepsItsPageOnARowClick() {
        // The data has no tours list, and its only user is unranked.
        backend.data.put("/leaderboard/tours/0", JSONObject()
            .put("leaderboard", JSONArray().put(user(12, "Newcomers", 0.0, "-"))))

        val flow = FlowState(FlowStates.LEADER_BOARD)
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 1 }
        list.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A row click must leave the page alone, with no stats fragment added.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun aRoundWhoseGameConfigFailsToLoadShowsAnError() {
        // Same tour, user and rounds as the first test, so the stats and the round row still show.
        backend.data.put("/leaderboard/tours/0", JSONObject()
            .put("tours", JSONArray().put(JSONObject().put("id", 7).put("tourName", "Premier T20")))
            .put("leaderboard", JSONArray().put(user(11, "Tigers", 512.5, "1"))))
        backend.data.put("/leaderboard/tours/7/users/11/rounds", JSONObject().put("rounds", JSONArray()
            .put(JSONObject().put("roundId", 101).put("teamId", 3).put("roundName", "North vs South").put("points", 88).put("rank", "4"))))
        // no games on the backend: the team config request fails

        val flow = FlowState(FlowStates.LEADER_BOARD)
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 1 }
        list.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val stats = activity.supportFragmentManager.fragments.filterIsInstance<LeaderboardTeamStatsFragment>().single()
        val matches = stats.requireView().findViewById<TextView>(R.id.matches)
        waitUntil { matches.text.toString() == "MATCHES (1)" }
        val rounds = stats.requireView().findViewById<RecyclerView>(R.id.recyclerView)

        rounds.row(0).performClick()
        // The failure appears as a Snackbar in the window's decor view. The safe calls keep the
        // lookup null until the Snackbar is shown.
        waitUntil {
            activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ==
                "Something went wrong. Please try again"
        }
        // No activity was started, so the preview never opened.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
