/*
 * Opens TeamCompareActivity with a compare flow and checks the list it builds from the local
 * backend's match answer. The answer has three arrays, special, different and common players, each
 * holding one side per team; the list shows a header with a points sentence, a row per pair of
 * players, and a common section. Robolectric does not lay out the RecyclerView here, so the test
 * measures and lays it out by hand before reading rows. Clicks on a player and on the points menu
 * are checked through the shadow activity's next started intent.
 */
package com.app.dream11.contest

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.contest.ui.TeamCompareActivity
import com.app.dream11.contest.ui.TeamCompareFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class TeamCompareActivityTest {
    /**
     * A fresh backend per test instance, stopped in the teardown below.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Runs the main looper before each time check, so the looper idles at least once before a
     * timeout; fails after 10 seconds, sleeping 5 ms a round.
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
     * A JSON object typed by its __typename field, as the backend answers.
     */
    private fun obj(typename: String) = JSONObject().put("__typename", typename)

    /**
     * One team's side: its points and a Player per (id, name) pair, each with the name repeated as
     * nameInitial and role BAT.
     */
    private fun side(points: Double, vararg players: Pair<Int, String>) = obj("UserTeam").put("points", points)
        .put("players", JSONArray(players.map { (id, name) ->
            obj("Player").put("id", id).put("name", name).put("nameInitial", name).put("role", obj("PlayerRole").put("shortName", "BAT"))
        }))

    @Test
    fun opensTheComparePageOfTwoTeamsWithTheirDifferentThenCommonPlayersAndItsPlayersAndMenuOpenTheirPages() {
        // the teams themselves (TeamCompareMeta) are not stored: their id field names come out of the tree's
        // decoders unreadable, so the page is asked for its sections only
        backend.data.put("match", obj("Match").put("status", "IN_PROGRESS")
            .put("specialPlayers", JSONArray().put(side(0.0)).put(side(0.0)))
            .put("differentPlayers", JSONArray().put(side(80.0, 7 to "A Rao")).put(side(55.5, 9 to "B Das")))
            .put("commonPlayers", JSONArray().put(side(40.0, 3 to "C Roy", 4 to "D Sen")).put(side(40.0, 3 to "C Roy", 4 to "D Sen"))))
        // the flow the activity's handler names for the page (ordinal 75 of FlowStates)
        val flow = FlowState(FlowStates.values()[75]).apply {
            // Match 501, contest "c-1" and two user/team pairs; the site "cricket" given here is
            // expected later as the points page's last path segment.
            putExtra("tourID", 12); putExtra("siteId", "cricket"); putExtra("compare_match_id", 501)
            putExtra("compare_contest_id", "c-1"); putExtra("compare_user_1", 11); putExtra("compare_team_1", 1)
            putExtra("compare_user_2", 22); putExtra("compare_team_2", 2)
        }
        // setup() takes the activity through create, start and resume so its fragment and toolbar
        // exist.
        val activity = Robolectric.buildActivity(TeamCompareActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TeamCompareActivity::class.java).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        assertEquals("Compare teams", activity.findViewById<TextView>(R.id.team_compare_toolbar_title).text.toString())
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TeamCompareFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.team_compare_list)
        // Five items with this data: the different header, the pair A Rao and B Das, the common
        // header, then C Roy's row and D Sen's row.
        await { list.adapter!!.itemCount == 5 }
        // Measures and lays out by hand at 1080 by 1920 so that all five items become children
        // that can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The lead is 80.0 minus 55.5, so 24.5 points.
        assertEquals("Your players lead by 24.5 pts", rows[0].findViewById<TextView>(R.id.compare_section_header_text).text.toString())
        assertEquals("A Rao", rows[1].findViewById<TextView>(R.id.team_compare_first_player).text.toString())
        assertEquals("B Das", rows[1].findViewById<TextView>(R.id.team_compare_second_player).text.toString())
        // The common sides' 40.0 points are shown as 40.
        assertEquals("Common Players 40 pts", rows[2].findViewById<TextView>(R.id.compare_section_header_text).text.toString())
        assertEquals("D Sen", rows[4].findViewById<TextView>(R.id.team_compare_second_player).text.toString())

        // D Sen, player 4, in the second column of the last common row.
        rows[4].findViewById<TextView>(R.id.team_compare_second_player).performClick()
        // Lets the click's posted work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val stats = shadowOf(activity).nextStartedActivity.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        assertEquals(FlowStates.PREVIEW_PLAYERS_STATS, stats.flowState)
        // The second team's players in list order: 9 from the different section, then 3 and 4 from
        // the common one; 4 is the one tapped.
        assertEquals(arrayListOf(9, 3, 4), stats.getExtra("playerId"))
        assertEquals(4, stats.getExtra("selectedPlayerId"))

        // the points-system menu opens the game's points page (the site of its flow)
        shadowOf(activity).clickMenuItem(R.id.help_layout)
        // The menu starts a view intent whose last path segment is the flow's site.
        val points = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, points.action)
        assertEquals("cricket", points.data!!.lastPathSegment)
    }
}
