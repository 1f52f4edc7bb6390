/*
 * Opens the match picker the way the JavaScript does. It builds a React context, takes the JSI
 * module, resumes a plain caller activity as host and calls startFlow, then starts
 * MatchPickerActivity with the intent the caller was asked to start. The first test seeds the game
 * list and two sites' matches, walks the game tabs and picks a match, and checks the result. A tab
 * with no site answer ends in a snackbar and an emptied list. The second test passes a match in
 * the flow's extras, and the picker goes straight on to the head-to-head contest flow and
 * finishes.
 */
package com.app.dream11.matchcentre

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.HeadToHeadCreatePrivateContestFlowState
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.matchcentre.matchpicker.ui.MatchPickerActivity
import com.app.dream11.model.FlowStateResult
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.google.android.material.tabs.TabLayout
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
import java.io.Serializable

/** The match picker, opened as the JavaScript opens a flow's screen (D11JSIModule.startFlow). */
@RunWith(AppTestRunner::class)
class MatchPickerTest {
    /**
     * A fresh backend for each test instance, so each test's answers stand alone.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition, running the main looper's queued tasks between 10 ms sleeps, and fails
     * with "timed out" after 10 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Measures with unspecified specs (0) and lays out 1080 by 1920 on each call, so the row at
     * the position is bound; otherwise the view-holder lookup returns null.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * WLSSlug is the name itself, so "football" selects the site(slug:football) key; displayName
     * capitalises it, "cricket" becoming "Cricket".
     */
    private fun game(name: String, wlsId: String) = JSONObject().put("name", name).put("maxPlayers", 11)
        .put("maxPlayersPerSquad", 7).put("totalCredits", 100).put("WLSSlug", name).put("wlsId", wlsId)
        .put("displayName", name.replaceFirstChar { it.uppercase() })

    /**
     * All matches go into one MatchesInTour group, each with tour id 5, which is why the picked
     * result carries tourId 5.
     */
    private fun site(slug: String, vararg matches: Pair<Int, String>) = JSONObject().put("__typename", "Site").put("slug", slug)
        .put("tourMatches", JSONArray().put(JSONObject().put("__typename", "MatchesInTour").put("matches", JSONArray().also { list ->
            matches.forEach { (id, name) ->
                list.put(JSONObject().put("__typename", "Match").put("id", id).put("name", name)
                    .put("startTime", "2026-12-20T14:00:00.000Z").put("status", "NOT_STARTED").put("squads", JSONArray())
                    .put("tour", JSONObject().put("__typename", "Tour").put("id", 5).put("name", "Winter Cup").put("slug", "cup")))
            }
        })))

    @Test
    fun aMatchPickedFromTheGamesTabGoesBackToTheCaller() {
        // Three games but only two site answers: kabaddi gets none, which the failing tab relies
        // on.
        backend.data.put("/games", JSONArray().put(game("cricket", "1")).put(game("football", "2")).put(game("kabaddi", "3")))
        backend.data.put("site(slug:cricket)", site("cricket", 77 to "IND vs AUS"))
        backend.data.put("site(slug:football)", site("football", 88 to "ARS vs CHE", 89 to "LIV vs MUN"))
        // No active game, so the picker makes the first tab's game active.
        DreamApplication.getInstance().appComponent.activeGameConfig = null

        // the JavaScript starts both picker flows; each opens the picker
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        val ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Makes the caller the resumed host, so the flows started through the module are started
        // from it.
        ctx.onHostResume(caller)
        // Both flows open MatchPickerActivity; intents.last() is the plain MATCH_PICKER_FLOW_STATE
        // one that is then opened.
        val intents = listOf(FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE, FlowStates.MATCH_PICKER_FLOW_STATE).map { flow ->
            jsi.startFlow(flow.name, hashMapOf<String, Serializable>("source" to "home"))
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(caller).nextStartedActivity.also { assertEquals(MatchPickerActivity::class.java.name, it.component?.className) }
        }

        val picker = Robolectric.buildActivity(MatchPickerActivity::class.java, intents.last()).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvMatchCenterPicker)
        val tabs = picker.findViewById<TabLayout>(R.id.gradientTabLayout)
        // the games' tabs come from the backend; the first one is made the active game and its matches are listed
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals(3, tabs.tabCount)
        // The subtitle is the active game's displayName.
        assertEquals("Cricket", picker.findViewById<TextView>(R.id.match_picker_subtitle).text.toString())
        assertEquals("IND vs AUS", list.row(1).findViewById<TextView>(R.id.match_picker_name).text.toString())

        // a game whose matches the backend can't answer: its failure is told, and the other game's matches are gone
        tabs.getTabAt(2)!!.select()
        // The snackbar text, looked up on the window's decor view, is how the failure shows.
        waitUntil { !picker.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.isNullOrEmpty() }
        // Only the non-match row is left; cricket's match is gone.
        assertEquals(1, list.adapter?.itemCount)

        // another game's tab lists that game's matches
        tabs.getTabAt(1)!!.select()
        // Football's two matches plus the leading row make 3.
        waitUntil { list.adapter?.itemCount == 3 }
        // Selecting the tab made football, wlsId "2", the active game.
        assertEquals("2", DreamApplication.getInstance().appComponent.activeGameConfig?.wlsId)
        assertEquals("LIV vs MUN", list.row(2).findViewById<TextView>(R.id.match_picker_name).text.toString())

        // Row 2 is match 89 "LIV vs MUN"; clicking it ends the picker with that match as its
        // result.
        list.row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult
        assertEquals(89, result.getExtra("roundId"))
        assertEquals(5, result.getExtra("tourId"))
        assertEquals("LIV vs MUN", result.getExtra("matchName"))
        assertEquals("NOT_STARTED", result.getExtra("matchStatus"))
        assertEquals("football", result.getExtra("slug"))
    }

    @Test
    fun aHeadToHeadFlowWithItsMatchMakesTheContestStraightAway() {
        val app = RuntimeEnvironment.getApplication() as ReactApplication
        val ctx = app.reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ctx.onHostResume(caller)
        // The extras already name the match (tour 5, round 89, football) and the chat to create
        // the contest in.
        jsi.startFlow(FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE.name, hashMapOf<String, Serializable>("source" to "chat",
            "tourId" to 5, "roundId" to 89, "slug" to "football", "matchName" to "LIV vs MUN", "matchStatus" to "NOT_STARTED",
            "channelUrl" to "channel-1", "title" to "H2H", "requestActionType" to "SEND", "contestCreationType" to "DM_CHAT",
            "connectionStatus" to "CONNECTED", "createContestType" to "HEAD_TO_HEAD"))
        shadowOf(Looper.getMainLooper()).idle()

        val picker = Robolectric.buildActivity(MatchPickerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker shows no list: given the match, it starts the head-to-head contest flow at
        // once.
        val next = shadowOf(picker).nextStartedActivity
        val flow = next.getSerializableExtra(BaseActivity.FLOW_STATE) as HeadToHeadCreatePrivateContestFlowState
        // Tour, round and channel from the flow's extras are carried into the contest flow.
        assertEquals(listOf(5, 89, "channel-1"), listOf(flow.tourId, flow.roundId, flow.channelUrl))
        assertTrue(picker.isFinishing)
    }
}
