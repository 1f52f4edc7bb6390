/*
 * Runs MultipleTeamFragment in a BaseActivity against a LocalBackend that serves the match's two
 * user teams, nested under site, tour 3 and match 7. The join is started on the app-wide session's
 * leagueFlow with a callback that records the picked team ids, and the flow is cleared after each
 * test. The footer is tapped as Join. With nothing picked it records no join and shows a snackbar;
 * with team 2 picked it records [2]. After the fragment reloads its teams on the multipal_team
 * event, the pick is gone again.
 */
package com.app.dream11.leaguelisting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.leaguelisting.multipalteam.MultipleTeamFragment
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
 * The join's team picker (MultipleTeamFragment, which no screen of this version opens: started by its class in a
 * BaseActivity, for the session's join of a contest): the user's teams of the match from the backend; joining with no
 * team picked is refused with a message, and a team picked is handed to the join.
 */
@RunWith(AppTestRunner::class)
class MultipleTeamPickerTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        // The session state lives on the application, so a join started here would otherwise
        // remain for later tests.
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

    /**
     * Player ids come from the team: team 1 has 11 and 12, team 2 has 21 and 22.
     */
    private fun player(id: Int, name: String, captain: Boolean, viceCaptain: Boolean) = JSONObject()
        .put("__typename", "Player").put("id", id).put("name", name).put("credits", 9.0)
        .put("isCaptain", captain).put("isViceCaptain", viceCaptain).put("artworks", JSONArray())

    /**
     * Each team has two players, its captain and its vice-captain, and is named T followed by its
     * id.
     */
    private fun team(id: Int, captain: String, viceCaptain: String) = JSONObject().put("__typename", "UserTeam").put("id", id)
        .put("name", "T$id").put("players", JSONArray().put(player(id * 10 + 1, captain, true, false))
            .put(player(id * 10 + 2, viceCaptain, false, true)))

    @Test
    fun joiningWithNoTeamPickedIsRefusedAndAPickedTeamJoins() {
        // The reply is keyed by site slug, with tour and match nested under their own argument
        // keys.
        backend.data.put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("playerTypes", JSONArray())
            .put("roles", JSONArray()).put("tour(id:3)", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "World Cup")
                .put("match(id:7)", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
                    .put("userTeams", JSONArray().put(team(1, "V Kohli", "R Sharma")).put(team(2, "J Root", "B Stokes"))))))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val joined = ArrayList<List<Int>>()
        // Starts the session's join for contest 9001, round 7 and tour 3; the callback receives
        // the picked team ids.
        DreamApplication.instance.sessionState.leagueFlow.start(
            LeagueInfo().apply { leagueId = "9001"; roundId = 7; tourId = 3 }) { joined.add(it) }

        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // 7 and 3 are the ids the backend reply is nested under.
        val page = MultipleTeamFragment.newInstance(null, null, 7, 3)
        activity.supportFragmentManager.beginTransaction().add(R.id.base_fragment_parent, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycleview)
        // Waits for the adapter to hold both teams.
        waitUntil("the teams") { list.adapter?.itemCount == 2 }
        // Measured and laid out so that view holders exist for both positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        // Each row shows its team's captain.
        assertEquals(listOf("V Kohli", "J Root"), (0..1).map { row(it).findViewById<TextView>(R.id.captain_name_txt).text.toString() })

        // no team picked: refused, with the message
        page.requireView().findViewById<View>(R.id.footer).performClick()
        // Idling runs whatever the tap posted, such as the snackbar.
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing has reached the join callback.
        assertEquals(emptyList<List<Int>>(), joined)
        val bar = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // The snackbar carries the team_selection string.
        assertEquals(activity.getString(R.string.team_selection), bar.text.toString())

        // the second team picked: it joins
        row(1).performClick()
        // Footer tapped after picking the second row, team id 2.
        page.requireView().findViewById<View>(R.id.footer).performClick()
        // The join received exactly one list, holding only team 2.
        assertEquals(listOf(listOf(2)), joined)

        // a team added: the list loads again with no team picked, so joining is refused again
        val before = list.adapter
        // The event makes the fragment fetch again; the old adapter is kept to tell when a new one
        // has replaced it.
        page.onEvent("multipal_team")
        // A new adapter with two teams means the reload has finished.
        waitUntil("the teams again") { list.adapter !== before && list.adapter?.itemCount == 2 }
        page.requireView().findViewById<View>(R.id.footer).performClick()
        // Still only the single join from before.
        assertEquals(listOf(listOf(2)), joined)
    }
}
