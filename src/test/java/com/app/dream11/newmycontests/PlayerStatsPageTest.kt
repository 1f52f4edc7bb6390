/*
 * Seeds the local backend with a cricket match holding two players, each with the same two
 * statistics. It then adds PlayerStatsFragment to a bare BaseActivity with a flow naming that site
 * and round 7. After polling until the list holds both players, it checks that the header's
 * columns are the statistic names. Once the list is laid out, it checks that each row reads the
 * player's name followed by their values in column order.
 */
package com.app.dream11.newmycontests

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.newmycontests.playerstats.ui.PlayerStatsFragment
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
 * The statistics of a match's players (newmycontests' PlayerStatsFragment, which no screen of this version opens:
 * started by its class in a BaseActivity): the backend's players of the match as a table, a column per statistic.
 */
@RunWith(AppTestRunner::class)
class PlayerStatsPageTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Names what it waited for in the timeout message and advances the main looper's clock 50 ms
     * per round so delayed posts also run.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * A BAT player of IND with a Points statistic and then a Selected by statistic.
     */
    private fun player(id: Int, name: String, points: String, selectedBy: String) = JSONObject()
        .put("__typename", "Player").put("id", id).put("name", name)
        .put("squad", JSONObject().put("__typename", "Squad").put("shortName", "IND"))
        .put("type", JSONObject().put("__typename", "PlayerType").put("name", "BAT"))
        .put("artwork", JSONArray())
        .put("stats", JSONArray()
            .put(JSONObject().put("__typename", "PlayerStat").put("name", "Points").put("value", points))
            .put(JSONObject().put("__typename", "PlayerStat").put("name", "Selected by").put("value", selectedBy)))

    /**
     * Reads the value text of each child of the group, in child order; a child without
     * player_stats_value makes it throw.
     */
    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount)
        .map { group.getChildAt(it).findViewById<TextView>(R.id.player_stats_value).text.toString() }

    @Test
    fun theMatchsPlayersStatisticsShowAsATable() {
        // Keyed by site and id, matching the flow's "cricket" and roundID 7.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7)
            .put("players", JSONArray().put(player(1, "V Kohli", "88", "92%")).put(player(2, "R Sharma", "61", "80%"))))

        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val page = PlayerStatsFragment()
        // The flow names "cricket" and round 7, the two parts of the seeded key.
        page.setFlowState(FlowState(FlowStates.MY_CONTESTS, null, "cricket").apply { putExtra("roundID", 7) })
        activity.supportFragmentManager.beginTransaction().add(R.id.base_fragment_parent, page).commitNow()
        val view = page.requireView()
        val rows = view.findViewById<RecyclerView>(R.id.rvItems)
        // Two adapter items, one per player.
        waitUntil("the players") { rows.adapter?.itemCount == 2 }

        assertEquals(listOf("Points", "Selected by"), texts(view.findViewById<LinearLayout>(R.id.player_stats_header_container)))
        // Exact specs give the list a real size so both rows bind before their holders are read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val cells = (0 until 2).map { i ->
            val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
            // A row is its player's name cell followed by its value cells.
            listOf(row.findViewById<TextView>(R.id.player_stats_row_name).text.toString()) +
                texts(row.findViewById<LinearLayout>(R.id.player_stats_row_values))
        }
        // Each row's values follow the header's order: points first, then the share that selected
        // the player.
        assertEquals(listOf(listOf("V Kohli", "88", "92%"), listOf("R Sharma", "61", "80%")), cells)
    }
}
