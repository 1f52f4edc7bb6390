/*
 * Runs TeamSelectionFragment in a BaseActivity against a LocalBackend serving three user teams for
 * match 7 on cricket. The session's join is started with team 3 already in the contest. The list
 * therefore shows teams 1 and 2, then an Already joined with header, then team 3: four rows in
 * all. Tapping the selection header picks every team that can still be picked, and Join hands ids
 * 1 and 2 to the callback; the flow is cleared after each test.
 */
package com.app.dream11.leaguelisting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.leaguelisting.multipalteam.TeamSelectionFragment
import com.app.dream11.model.GameConfig
import com.app.dream11.model.LeagueInfo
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
 * Joining a contest with several teams (leaguelisting's TeamSelectionFragment, which no screen of this version opens:
 * started by its class in a BaseActivity, for the session's join): the user's teams of the match from the backend, the
 * one the contest has apart; the teams picked are handed to the join.
 */
@RunWith(AppTestRunner::class)
class TeamSelectionTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        // Session state is app-wide; clearing it keeps this join out of later tests.
        DreamApplication.instance.sessionState.leagueFlow.clear()
    }

    /**
     * Polls for up to 10 s, with 50 ms of looper time and 10 ms of sleep per turn.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theTeamsPickedTogetherJoinTheContest() {
        // Teams 1 to 3, each named T followed by its id, under the match query with its site and
        // id.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7)
            .put("userTeams", JSONArray((1..3).map { JSONObject().put("__typename", "UserTeam").put("id", it).put("name", "T$it") })))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val joined = ArrayList<List<Int>>()
        // setOf(3) marks team 3 as already joined; the callback records the picked ids.
        DreamApplication.instance.sessionState.leagueFlow.start(
            LeagueInfo().apply { leagueId = "9001"; roundId = 7; tourId = 3 }, setOf(3)) { joined.add(it) }

        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // Match 7, contest 9001 and site cricket, matching the backend key and the session's join.
        val page = TeamSelectionFragment.newInstance(7, "9001", "cricket")
        activity.supportFragmentManager.beginTransaction().add(R.id.base_fragment_parent, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.myTeamListRv)
        // Three teams plus the header row make four items.
        waitUntil("the teams") { list.adapter?.itemCount == 4 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Laid out so that a view holder exists for each position.
        list.layout(0, 0, 1080, 1920)
        // Each row's view is itself a TextView.
        assertEquals(listOf("T1", "T2", "Already joined with", "T3"),
            (0 until 4).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })

        // all the teams that can be picked, then Join: both go to the join
        page.requireView().findViewById<View>(R.id.team_selection_header).performClick()
        // Join, tapped after the header has picked the teams.
        page.requireView().findViewById<View>(R.id.team_selection_join).performClick()
        // One join with both teams that were free, team 3 left out.
        assertEquals(listOf(listOf(1, 2)), joined)
    }
}
