/*
 * Checks the player-stats screen. The backend answers cards in the order 12, 11, while the flow
 * asks for 11, 12. The test confirms that the pager follows the flow's ids, opens on the selected
 * player and renders that player's card. card() builds PlayerScoreCard JSON with fixed team and
 * type fields, waitUntil pumps the main looper until the adapter is filled, and texts() collects
 * every TextView's text from a view tree.
 */
package com.app.dream11.playerpoints

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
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
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class TeamPlayerStatTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Each Triple holds the label, value and points of one PlayerPointStat. Every card gets team
     * "AAA" and type "Batter", which the header joins as "AAA · Batter".
     */
    private fun card(id: Int, name: String, points: Double, vararg stats: Triple<String, String, Double>) =
        JSONObject().put("__typename", "PlayerScoreCard").put("playerId", id).put("name", name).put("teamShortName", "AAA")
            .put("typeName", "Batter").put("points", points).put("stats", JSONArray(stats.map {
                JSONObject().put("__typename", "PlayerPointStat").put("label", it.first).put("value", it.second).put("points", it.third)
            }))

    @Test
    fun theRoundsPlayersShowTheirScoreCardsFromTheSelectedOne() {
        // the backend answers the cards in another order than the ids the flow asks for
        backend.data.put("playerScoreCards", JSONArray()
            .put(card(12, "Batter Two", 61.0, Triple("Runs", "45", 45.0), Triple("Fours", "4", 4.0)))
            .put(card(11, "Batter One", 8.5, Triple("Runs", "6", 6.0))))
        val flow = FlowState(FlowStates.PREVIEW_PLAYERS_STATS)
        // Here roundId is a Long, whereas the post-lock test passes an Int.
        flow.putExtra("roundId", 7L)
        flow.putExtra("playerId", arrayListOf(11, 12))
        flow.putExtra("selectedPlayerId", 12)
        val activity = Robolectric.buildActivity(TeamPlayerStatActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TeamPlayerStatActivity::class.java).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // A count of 2 means both requested ids were matched to a card.
        waitUntil { (pager.adapter?.count ?: 0) == 2 }
        // the pages follow the ids asked, and the selected player's page shows
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idle()
        // Pager neighbours may also be in the fragment manager, so only the resumed fragment is
        // read.
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<PreviewPlayerStatsFragment>()
            .single { it.isResumed }.requireView().texts()
        // For example, 61.0 points renders as "Points: 61", and each stat renders as "label value
        // (points)", such as "Runs 45 (45)". The joined list is the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Batter Two", "AAA · Batter", "Points: 61", "Runs 45 (45)", "Fours 4 (4)")))
        // The progress bar must be hidden once the cards have loaded.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }
}
