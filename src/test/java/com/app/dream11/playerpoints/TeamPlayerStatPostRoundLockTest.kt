/*
 * Drives the post-lock player-points screen under Robolectric. A local backend is seeded with two
 * score cards, and the activity is launched with a flow naming the round, the players, the
 * selected player and the game config. Helpers pump the main looper until data arrives, force a
 * layout so the RecyclerView creates its rows, and flatten views into their texts. The checks run
 * in the screen's order: the pager page, the scoring-events table, the all-events tab, then the
 * help dialog.
 */
package com.app.dream11.playerpoints

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.ui.creatteamcomponent.TabLayoutWithCount
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class TeamPlayerStatPostRoundLockTest {
    /**
     * Each test instance gets its own backend. stop() shuts it down and clears the property that
     * points the app at it.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to ten seconds, idling the paused main looper on each turn so posted callbacks
     * run. When the deadline passes, check throws an IllegalStateException with the text "timed
     * out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Walks the tree depth-first, so texts come in child order. A row holding a label, a value and
     * points gives those three strings in that order.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * The RecyclerView attaches children only after a measure and layout pass. The exact 1080x4000
     * size is tall enough for the three rows used here.
     */
    private fun RecyclerView.rows(): List<View> {
        rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rootView.layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun stat(label: String, value: String, points: Double) =
        JSONObject().put("__typename", "PlayerPointStat").put("label", label).put("value", value).put("points", points)

    @Test
    fun aPlayersPointsAfterTheLockShowByEventWithTheGamesPointsSystem() {
        backend.data.put("playerScoreCards", JSONArray()
            .put(JSONObject().put("__typename", "PlayerScoreCard").put("playerId", 12).put("name", "Bowler Two").put("points", 33.0)
                .put("stats", JSONArray().put(stat("Wickets", "1", 25.0)).put(stat("Catches", "1", 8.0)).put(stat("Runs", "0", 0.0))))
            .put(JSONObject().put("__typename", "PlayerScoreCard").put("playerId", 11).put("name", "Batter One").put("points", 4.0)
                .put("stats", JSONArray().put(stat("Runs", "4", 4.0)))))
        // The ids 11 then 12 set the page order, so selecting 12 should open page index 1.
        val flow = FlowState(FlowStates.PREVIEW_PLAYERS_HOLDER_STATS_NEW)
        flow.putExtra("roundId", 7)
        flow.putExtra("playerId", arrayListOf(11, 12))
        flow.putExtra("selectedPlayerId", 12)
        flow.putExtra("gameConfig", GameConfig("Cricket", 11, 7, 100.0))
        val activity = Robolectric.buildActivity(TeamPlayerStatPostRoundLockActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TeamPlayerStatPostRoundLockActivity::class.java)
                .putExtra(BaseActivity.FLOW_STATE, flow)).setup().get()

        val pager = activity.findViewById<ViewPager>(R.id.playerPager)
        waitUntil { (pager?.adapter?.count ?: 0) == 2 }
        assertEquals(1, pager.currentItem)
        idle()
        // The activity hosts a single fragment, and its child manager holds the pager pages.
        // Neighbour pages can exist alongside the visible one, so the resumed page is picked.
        val page = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<PreviewPlayerStatsPostRoundLockFragment>().single { it.isResumed }.requireView()
        val table = page.findViewById<RecyclerView>(R.id.rvPlayerTable)
        // the selected player's page: the events that scored first, all his events on the second tab
        assertTrue(page.texts().contains("Bowler Two"))
        // Runs scored 0 points, so the first tab lists only Wickets and Catches. The points 25.0
        // and 8.0 render as "25" and "8".
        assertEquals(listOf(listOf("Wickets", "1", "25"), listOf("Catches", "1", "8")), table.rows().map { it.texts() })
        val tabs = page.findViewById<TabLayoutWithCount>(R.id.tabPlayers)
        tabs.getTabAt(1)!!.select()
        idle()
        // The second tab shows all three of Bowler Two's stats, including the zero-point Runs.
        assertEquals(3, table.rows().size)

        // the help shows the game's points system
        activity.supportFragmentManager.fragments.single().onOptionsItemSelected(RoboMenuItem(R.id.help_layout))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Cricket: 11 players a team, at most 7 from a side, 100 credits.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
