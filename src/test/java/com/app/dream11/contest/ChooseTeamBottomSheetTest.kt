/*
 * Tests the choose-team bottom sheet hosted in a BaseActivity. The sheet loads the user's teams
 * for match 7 from the local backend and lists them. On join it starts an activity whose
 * FLOW_STATE extra is RN_CONTEST_JOIN_HELPER, with contestJoinNativeParams JSON giving the league
 * id, the round id and the chosen team ids. The second test recreates the activity and checks that
 * the restored sheet still joins the same league and round, so the newInstance arguments must
 * survive a state save. Both tests set the shared active game config, and stop() clears it
 * together with the backend.
 */
package com.app.dream11.contest

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.GameConfig
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

/**
 * The choose-team sheet (nothing in this version opens it: started by its class in a BaseActivity, whose flows it
 * goes to): the user's teams of the match from the backend; the team chosen joins the contest through the JavaScript
 * contest-join helper, and the sheet closes.
 */
@RunWith(AppTestRunner::class)
class ChooseTeamBottomSheetTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // activeGameConfig lives on the application's shared component and outlives this test
        // instance, so it is reset to keep it out of later tests.
        DreamApplication.instance.appComponent.activeGameConfig = null
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Unlike a plain idle(), each turn moves the main looper clock ahead by 50 ms, so delayed
     * tasks also run; it fails after 10 s.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * A minimal team record: its id becomes a teamIds entry, and its name is the row text.
     */
    private fun team(id: Int, name: String) = JSONObject().put("__typename", "UserTeam").put("id", id).put("name", name)

    @Test
    fun theTeamChosenJoinsTheContestThroughTheJoinHelper() {
        // Match 7 holds two teams, ids 1 and 2.
        backend.data.put("match", JSONObject().put("__typename", "Match").put("id", 7)
            .put("userTeams", JSONArray().put(team(1, "Asha XI")).put(team(2, "Asha XI (2)"))))
        // the game the user plays (the home screen sets it)
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // Arguments 7 and "101" come back below as roundId 7 and leagueId "101".
        val sheet = ChooseTeamBottomSheet.newInstance(7, "101", "cricket")
        sheet.show(activity.supportFragmentManager, "ChooseTeamBottomSheet")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.myTeamListRv)
        // Lays out on every poll so the rows are created once the teams arrive; childCount 2 means
        // both rows are bound.
        waitUntil { list.layout(0, 0, 1080, 2000); list.childCount == 2 }
        assertEquals(listOf("Asha XI", "Asha XI (2)"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_choose_team_name).text.toString() })

        // Child 1 is the team with id 2, so teamIds[0] must be 2.
        list.getChildAt(1).performClick()
        (sheet.dialog as BottomSheetDialog).findViewById<TextView>(R.id.btn_choose_team_join)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The join opens a new activity, and its FLOW_STATE extra carries the join flow.
        val join = shadowOf(activity).nextStartedActivity.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        assertEquals(FlowStates.RN_CONTEST_JOIN_HELPER, join.flowState)
        val params = JSONObject(join.getString("contestJoinNativeParams"))
        assertEquals("101", params.getString("leagueId"))
        assertEquals(7, params.getInt("roundId"))
        assertEquals(2, params.getJSONArray("teamIds").getInt(0))
        // Joining dismisses the sheet, so its tag is no longer found.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ChooseTeamBottomSheet"))
    }

    @Test
    fun theSheetRecreatedWithItsActivityStillJoinsItsContest() {
        // A single team, so there is just one row to wait for.
        backend.data.put("match", JSONObject().put("__typename", "Match").put("id", 7)
            .put("userTeams", JSONArray().put(team(1, "Asha XI"))))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        ChooseTeamBottomSheet.newInstance(7, "101", "cricket").show(controller.get().supportFragmentManager, "ChooseTeamBottomSheet")
        shadowOf(Looper.getMainLooper()).idle()

        // e.g. the screen turned: the sheet is made again from its saved state
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up by tag again because the instance shown earlier belonged to the destroyed
        // activity.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ChooseTeamBottomSheet") as ChooseTeamBottomSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.myTeamListRv)
        // No row is tapped before join here, so only the league and round are checked below.
        waitUntil { list.layout(0, 0, 1080, 2000); list.childCount == 1 }
        (sheet.dialog as BottomSheetDialog).findViewById<TextView>(R.id.btn_choose_team_join)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val join = shadowOf(activity).nextStartedActivity.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        val params = JSONObject(join.getString("contestJoinNativeParams"))
        // These values can only come from arguments restored with the sheet, since newInstance is
        // not called again.
        assertEquals("101", params.getString("leagueId"))
        assertEquals(7, params.getInt("roundId"))
    }
}
