/*
 * Checks the path from a player's preview to the player-info screen under Robolectric. The test
 * seeds the local backend's data with one player's info and opens the team-selection landing in
 * the new-create-team flow with that single player. It long-presses the player's row to open the
 * preview dialog, taps its "View player info" action, and then builds the activity whose start the
 * tap recorded. The main looper is idled by hand after each UI step because Robolectric holds
 * posted work until told to run it. The info screen's stats come from the backend, so the test
 * polls for them before reading any text.
 */
package com.app.dream11.teamselection

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.teamselection.newcreateteam.NewCreateTeamFragment
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.CreateTeamController
import common.Player
import common.PlayerTypeVM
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
class PlayerInfoTest {
    /**
     * Started when JUnit builds the test instance, and JUnit builds a new instance for each test,
     * so each test gets its own backend; stop() shuts it down.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // The backend URL property is cleared together with the backend so that no later test in
        // the same JVM picks up this test's value.
        System.clearProperty("app.backend.url")
        // A new CreateTeamController is made only to call clear(). The tests read the team through
        // fresh instances too, so the team state outlives any one instance and must be reset
        // between tests.
        CreateTeamController().clear()
    }

    /**
     * Runs every task queued on the paused main looper. Robolectric does not run posted work, such
     * as fragment transactions and what clicks post, until this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for work that finishes off the main thread, such as a backend reply. Each pass drains
     * the main looper so that callbacks posted back to it run, then sleeps 10 ms.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Once 10 000 ms pass without the condition holding, check throws
            // IllegalStateException("timed out"), which fails the test instead of hanging it.
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * A RecyclerView creates row views only during layout, so the whole window is measured and
     * laid out at 1080×4000 px first. Only the children that exist after that layout are returned.
     */
    private fun RecyclerView.rows(): List<View> {
        rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rootView.layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Flattens a view tree depth first into the text of every TextView in it, Button subclasses
     * included; other leaf views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Builds one stat entry in the backend's JSON shape, with the __typename field that every
     * object seeded here carries.
     */
    private fun stat(label: String, value: String) = JSONObject().put("__typename", "PlayerStat").put("label", label).put("value", value)

    @Test
    fun thePreviewOfAPlayerOpensHisInfoFromTheBackend() {
        // what the backend keeps for the player in this match
        backend.data.put("playerInfo", JSONObject().put("__typename", "PlayerInfo")
            .put("player", JSONObject().put("__typename", "Player").put("id", 11).put("name", "Keeper One")
                .put("teamShortName", "AAA").put("typeName", "Wicket-Keeper").put("credits", 8.5).put("points", 40.0)
                .put("selectedByPercent", 62.5))
            .put("battingStats", JSONArray().put(stat("Runs", "412")).put(stat("Average", "34.3")).put(stat("Strike rate", "131")))
            .put("bowlingStats", JSONArray())
            .put("recentMatches", JSONArray().put(JSONObject().put("__typename", "PlayerRecentMatch").put("opponent", "BBB")
                .put("date", "12 Mar").put("points", 54.0).put("runs", 61))))

        // One player type and one player of it, so the players list shows exactly one row, which
        // rows().single() below relies on.
        val flow = FlowState(FlowStates.NEW_CREATE_TEAM)
        flow.putExtra("tourId", 5)
        flow.putExtra("roundId", 7)
        flow.putExtra("gameConfig", GameConfig("Cricket", 4, 3, 40.0))
        flow.putExtra("playerTypes", arrayListOf(PlayerTypeVM(1, "Wicket-Keepers", "WK", 1, 2)))
        flow.putExtra("players", arrayListOf(Player(11, "Keeper One", 1, "AAA", 1, 8.5, 40.0)))
        // The flow rides in the intent under BaseActivity.FLOW_STATE. setup() takes the activity
        // through create, start, resume and visible, so its fragments are attached before the
        // idle.
        val landing = Robolectric.buildActivity(TeamSelectionLanding::class.java,
            Intent(RuntimeEnvironment.getApplication(), TeamSelectionLanding::class.java).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        idle()

        // a long press on the player opens his preview; its "View player info" opens the player-info screen
        val page = landing.supportFragmentManager.fragments.filterIsInstance<NewCreateTeamFragment>().single()
        // The long press is simulated with performLongClick on the only row; single() fails the
        // test if the list shows any other number of rows.
        page.requireView().findViewById<RecyclerView>(R.id.rvPlayers).rows().single().performLongClick()
        idle()
        // The preview is expected as the only DialogFragment in the page's child fragment manager,
        // not the activity's.
        val preview = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        assertTrue(preview.texts().contains("Keeper One"))
        // The action is found by its text among the preview's action rows, so its position in the
        // list does not matter.
        preview.findViewById<RecyclerView>(R.id.actionsRv).rows()
            .single { it.texts().contains("View player info") }.performClick()
        idle()
        // Robolectric records startActivity calls instead of launching anything.
        // nextStartedActivity hands back a recorded intent and removes it from the record, or
        // gives null if nothing was started.
        val next = shadowOf(landing).nextStartedActivity
        assertEquals(PlayerInfoActivity::class.java.name, next.component!!.className)

        // The info activity is built from the recorded intent, so it gets exactly the extras that
        // the preview's action put in.
        val info = Robolectric.buildActivity(PlayerInfoActivity::class.java, next).setup().get()
        val stats = info.findViewById<RecyclerView>(R.id.rvStats)
        // The stats arrive asynchronously, so the test waits until the adapter has items; a null
        // adapter counts as zero.
        waitUntil { (stats.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Keeper One", info.findViewById<TextView>(R.id.tvPlayerName).text.toString())
        assertEquals("AAA · Wicket-Keeper", info.findViewById<TextView>(R.id.tvPlayerDetails).text.toString())
        // The expected strings come from the seeded JSON as the screen formats it. For example,
        // selectedByPercent 62.5 shows as "62.5%", and the recent match against BBB on 12 Mar
        // shows as "vs BBB · 12 Mar" with its 54.0 points as "54".
        val shown = stats.rows().flatMap { it.texts() }
        assertTrue(shown.containsAll(listOf("In this match", "Selected by", "62.5%", "Batting", "Runs", "412",
            "Strike rate", "131", "Recent matches", "vs BBB · 12 Mar", "54")))
        // no bowling figures were given: no bowling table
        assertTrue("Bowling" !in shown)
    }
}
