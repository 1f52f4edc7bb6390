/*
 * Runs CompareTeamFragment inside a TeamCompareActivity against one backend answer under "match".
 * That answer holds the common and different players' sections, with each user's team list keyed
 * as "userTeams(userId:N)". The fragment's flow state names two users and a team for each. The
 * list's header row shows both teams' names, and the next row shows the sections with their
 * points. The test then opens the change control, picks another radio button in the AlertDialog,
 * and confirms. It waits until team one's name becomes the newly picked team's.
 */
package com.app.dream11.contest.teamcompare

import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.contest.ui.TeamCompareActivity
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
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class CompareTeamFragmentTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Clears the backend URL property so it does not reach later tests.
        System.clearProperty("app.backend.url")
    }

    /**
     * Unlike the 50 ms step used in the sibling tests, idle here runs only tasks that are due now
     * without moving the clock. It then waits 5 ms of real time between polls. After ten seconds
     * without the condition it throws IllegalStateException("timed out").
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
     * Every object carries a __typename, and the helpers below all build on this.
     */
    private fun obj(typename: String) = JSONObject().put("__typename", typename)

    /**
     * Player ids follow position, starting at 1. nameInitial repeats the name, and each player has
     * 10.0 points.
     */
    private fun players(vararg names: String) = JSONArray(names.mapIndexed { index, name ->
        obj("Player").put("id", index + 1).put("name", name).put("nameInitial", name).put("points", 10.0)
    })

    /**
     * Each pair is a team id and that team's name. For example, 1 to "Kestrels T1" becomes a
     * UserTeam with id 1.
     */
    private fun teams(vararg teams: Pair<Int, String>) =
        JSONArray(teams.map { (id, name) -> obj("UserTeam").put("id", id).put("name", name) })

    @Test
    fun showsTheTwoTeamsSectionsAndPickingOtherTeamsComparesThem() {
        // the teams' own fields (TeamCompareMeta) are not stored: their id field names come out of the tree's decoders
        // unreadable; the names come from the users' team lists
        backend.data.put("match", obj("Match").put("status", "COMPLETED")
            .put("commonPlayers", obj("CompareSection").put("teamOnePoints", 40.0).put("teamTwoPoints", 40.0)
                .put("teamOnePlayers", players("C Roy")).put("teamTwoPlayers", players("C Roy")))
            .put("differentPlayers", obj("CompareSection").put("teamOnePoints", 80.0).put("teamTwoPoints", 55.5)
                .put("teamOnePlayers", players("A Rao")).put("teamTwoPlayers", players("B Das")))
            .put("userTeams(userId:11)", teams(1 to "Kestrels T1", 3 to "Kestrels T3"))
            .put("userTeams(userId:22)", teams(2 to "Falcons T2")))
        // the newer page's flow (its handler's ordinal 222 is another version's): made by its class in the activity
        // that the code names as its host, as that handler does
        val activity = Robolectric.buildActivity(TeamCompareActivity::class.java).setup().get()
        val page = CompareTeamFragment().also {
            it.flowState = CompareTeamFlowState(FlowStates.values()[75]).apply {
                // userId1 11 and userId2 22 match the two userTeams keys above. teamId1 1 and
                // teamId2 2 pick "Kestrels T1" and "Falcons T2" from those lists.
                putExtra("slug", "cricket"); putExtra("tourId", 12); putExtra("matchId", 501); putExtra("source", "leaderboard")
                putExtra("userId1", 11); putExtra("teamId1", 1); putExtra("userId2", 22); putExtra("teamId2", 2)
            }
        }
        activity.supportFragmentManager.beginTransaction().replace(2131363753, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.dataRV)
        // Measures and lays out the list on every call, because rows exist only after layout.
        // Returns null until the header row with team one's name is bound.
        val teamOne = {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.findViewById<TextView>(R.id.compare_team_one_name)?.text?.toString()
        }
        await { teamOne() == "Kestrels T1" }
        assertEquals("Falcons T2", list.findViewById<TextView>(R.id.compare_team_two_name).text.toString())
        // Index 1 of the list is the sections row. Its children at 0 and 2 are the two section
        // titles, and the child at 3 holds the differing players, one for each team. The child at
        // 1 sits between the titles and is not checked.
        val sections = list.getChildAt(1) as android.view.ViewGroup
        val texts = (0 until sections.childCount).map { sections.getChildAt(it) }
        // Points of 40.0 show as "40" while 55.5 keeps its fraction, so whole values lose ".0".
        assertEquals("Common players: 40 - 40 pts", (texts[0] as TextView).text.toString())
        assertEquals("Different players: 80 - 55.5 pts", (texts[2] as TextView).text.toString())
        val pair = texts[3] as android.view.ViewGroup
        assertEquals("A Rao", (pair.getChildAt(0) as TextView).text.toString())
        assertEquals("B Das", (pair.getChildAt(1) as TextView).text.toString())

        list.findViewById<android.view.View>(R.id.compare_team_change).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The test expects that clicking the radio button with view id 3 and confirming makes team
        // one "Kestrels T3".
        dialog.findViewById<RadioButton>(3)!!.performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The header is re-read through the same lambda, so the wait also covers the list
        // rebinding after the change.
        await { teamOne() == "Kestrels T3" }
    }
}
