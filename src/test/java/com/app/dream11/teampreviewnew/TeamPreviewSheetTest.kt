/*
 * Opens the team preview sheet through the same invoker that the React holder screen hands the
 * JavaScript's flow to, then checks what the sheet loads from the backend. storeMatch seeds two
 * player types and a match whose nested userTeam key only answers for team 2. A preview of team 2
 * lists the players grouped by type. A preview of team 9 finds no team, so the sheet shows its
 * NO_TEAM error. Back then closes both the sheet and its holder activity.
 */
package com.app.dream11.teampreviewnew

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import backend.LocalBackend
import com.app.dream11.model.FlowState
import com.app.dream11.react.ReactHolderActivity
import com.app.dream11.teampreviewnew.flowstates.TeamPreviewRnFlowState
import com.app.dream11.teampreviewnew.ui.TeamPreviewBottomSheet
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.FlowLauncher
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shared.BaseTeamPreviewPresenter
import testing.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class TeamPreviewSheetTest {
    /**
     * A new backend per test instance. It is stopped and its property cleared after each test.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Each pass advances the looper clock by 50 ms, so delayed posts run as well as queued ones.
     * Fails after 10 s.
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
     * Squad ids are taken from the short name's length. Points, credits and artwork are the same
     * for every player.
     */
    private fun player(id: Int, name: String, squad: String, typeId: Int, type: String) = JSONObject()
        .put("__typename", "Player").put("id", id).put("name", name).put("points", 0).put("credits", 9.0)
        .put("artwork", JSONArray()).put("squad", JSONObject().put("__typename", "Squad").put("id", squad.length).put("shortName", squad))
        .put("type", JSONObject().put("__typename", "PlayerType").put("id", typeId).put("name", type))

    private fun storeMatch() {
        val types = JSONArray()
        // WK has id 1 and BAT id 2. The expected rows list WK first.
        listOf(1 to "WK", 2 to "BAT").forEach { (id, name) -> types.put(JSONObject().put("__typename", "PlayerType").put("id", id).put("name", name).put("shortName", name)) }
        backend.data.put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("playerTypes", types))
        val team = JSONObject().put("__typename", "UserTeam").put("id", 2).put("name", "Alpha XI").put("players", JSONArray()
            .put(player(11, "Smith", "AUS", 2, "BAT")).put(player(12, "Pant", "IND", 1, "WK")).put(player(13, "Kohli", "IND", 2, "BAT")))
        // The team is stored under userTeam(userId:5,teamId:2) inside the match, so only user 5's
        // team 2 resolves.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match").put("id", 7).put("name", "IND vs AUS")
            .put("squads", JSONArray()).put("userTeam(userId:5,teamId:2)", team))
    }

    /** The JavaScript's team preview flow, handed by the React holder screen to the team preview feature's invoker. */
    private fun openPreview(teamId: Int): Pair<ReactHolderActivity, TeamPreviewBottomSheet> {
        // The holder activity hosts the sheet. Finishing the sheet is later expected to finish
        // this activity too.
        val activity = Robolectric.buildActivity(ReactHolderActivity::class.java).setup().get()
        val flow = FlowState(FlowStates.TEAM_PREVIEW_REACT)
        // The numbers are Doubles, as numbers arrive from the JavaScript side. site, matchId and
        // userId match the keys that storeMatch seeded.
        flow.putAllExtras(hashMapOf<String, java.io.Serializable>("site" to "cricket", "matchId" to 7.0, "userId" to 5.0, "teamId" to teamId.toDouble(), "tourId" to 3.0, "srcScreen" to "Home"))
        FlowLauncher.teamPreviewInvoker.invoke(activity, flow)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one TeamPreviewBottomSheet must have been added by the invoker.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TeamPreviewBottomSheet>().single()
        return activity to sheet
    }

    /**
     * Each child of playersOfTypes is a TextView holding one type's line.
     */
    private fun rows(view: View) = view.findViewById<LinearLayout>(R.id.playersOfTypes).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun aReactTeamPreviewFlowOpensTheSheetWithTheTeamsPlayersFromTheBackendByType() {
        storeMatch()
        val (_, sheet) = openPreview(2)
        assertTrue(sheet.flowState is TeamPreviewRnFlowState)
        val view = sheet.requireView()
        waitUntil { rows(view).isNotEmpty() }
        // Players are grouped by type, and each group keeps the team's order: Smith before Kohli
        // under BAT.
        assertEquals(listOf("WK: Pant (IND)", "BAT: Smith (AUS), Kohli (IND)"), rows(view))
        // Team name and match name are joined by a newline.
        assertEquals("Alpha XI\nIND vs AUS", view.findViewById<TextView>(R.id.teamName).text.toString())
    }

    @Test
    fun aTeamTheBackendDoesNotHaveIsShownAsTheSheetsErrorAndBackClosesTheSheetAndItsHolder() {
        storeMatch()
        // Team 9 has no stored userTeam key, so the backend has no team to return.
        val (activity, sheet) = openPreview(9)
        val frame = sheet.requireView().findViewById<android.view.ViewGroup>(R.id.errorFrameLayout)
        // The text of the first visible TextView in the error frame, or null while none is
        // visible.
        val shown = { (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.visibility == View.VISIBLE }?.text?.toString() }
        waitUntil { shown() == BaseTeamPreviewPresenter.NO_TEAM }
        assertTrue(rows(sheet.requireView()).isEmpty())

        // the sheet can't be cancelled by a tap outside; back closes it, and the holder screen with it
        assertTrue(!sheet.isCancelable)
        // Sends the back key-up event straight to the sheet's key handler.
        sheet.onKey(sheet.requireDialog(), KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
