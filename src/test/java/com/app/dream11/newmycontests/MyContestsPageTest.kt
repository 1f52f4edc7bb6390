/*
 * Seeds the local backend with the cricket site holding two of the user's matches, and sets the
 * active game config to that site. It then adds MyContestFragment to a bare BaseActivity and calls
 * onPageSelected to start the load. The test polls until the recycler holds both cards and lays
 * the list out at 1080×1920 so view holders exist. It checks the card texts, then clicks one card
 * and reads the flow of the screen it started.
 */
package com.app.dream11.newmycontests

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.newmycontests.model.MatchStatusType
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
 * The user's matches page (newmycontests' MyContestFragment, which no screen of this version opens: started by its
 * class in a BaseActivity for its tab, and selected as its pager would): the backend's matches as cards; a card opens
 * the match's contests.
 */
@RunWith(AppTestRunner::class)
class MyContestsPageTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Works like the other tests' wait, but names what it waited for in the timeout message and
     * advances the main looper's clock 50 ms per round so delayed posts also run.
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
     * A Squad whose name, short name and full name are all the given short name.
     */
    private fun squad(id: Int, short: String) = JSONObject().put("__typename", "Squad").put("id", id).put("name", short)
        .put("shortName", short).put("fullName", short).put("squadColorPalette", JSONObject.NULL)
        .put("flag", JSONArray()).put("flagWithName", JSONArray())

    /**
     * A not-started Match in the World Cup tour; for example, match(7, "IND", "AUS", 2) yields the
     * name "IND vs AUS" and the detail "Match 7", which the card shows as "World Cup-Match 7".
     */
    private fun match(id: Int, left: String, right: String, joined: Int) = JSONObject().put("__typename", "Match").put("id", id)
        .put("name", "$left vs $right").put("startTime", "2026-12-20T14:00:00.000Z").put("matchDetail", "Match $id")
        .put("joinedContestsCount", joined).put("winningsAmount", 0).put("noOfTeams", 1).put("status", "NOT_STARTED")
        .put("lineupStatus", JSONObject.NULL).put("isFantasyLiveMatchAvailable", false).put("matchHighlight", JSONObject.NULL)
        .put("squads", JSONArray().put(squad(1, left)).put(squad(2, right)))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "World Cup").put("slug", "cricket"))
        .put("liveBroadcast", JSONObject.NULL)

    @Test
    fun theUsersMatchesShowAsCardsAndACardOpensItsContests() {
        // The site query's answer for slug cricket; its null nextPage makes the list a single
        // page.
        backend.data.put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("slug", "cricket").put("name", "Cricket")
            .put("myMatches", JSONObject().put("__typename", "PaginatedMyMatches")
                .put("edges", JSONArray().put(match(7, "IND", "AUS", 2)).put(match(8, "ENG", "SA", 1)))
                .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL))))
        // The active game's slug must match the seeded site key.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")

        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val page = MyContestFragment()
        // matchCentreType sets which tab of matches the page is for.
        page.setFlowState(FlowState(FlowStates.MY_CONTESTS).apply { putExtra("matchCentreType", MatchStatusType.Fixture) })
        // commitNow attaches the page synchronously, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(R.id.base_fragment_parent, page).commitNow()
        // Triggers the load that the wait below expects.
        page.onPageSelected()

        val list = page.requireView().findViewById<RecyclerView>(R.id.my_contest_recycler)
        waitUntil("the cards") { list.adapter?.itemCount == 2 }
        // Exact specs give the list a real size so its cards bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val card = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals(listOf("IND vs AUS", "ENG vs SA"), (0..1).map { card(it).findViewById<TextView>(R.id.match_card_teams).text.toString() })
        assertEquals("World Cup-Match 7", card(0).findViewById<TextView>(R.id.match_card_tour).text.toString())

        // the second card: its match's contests
        card(1).performClick()
        val opened: Intent = shadowOf(activity).nextStartedActivity
        val flow = opened.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        assertEquals(FlowStates.LEAGUE_LIST, flow.flowState)
        // roundID is the clicked match's id, 8.
        assertEquals(8, flow.getInt("roundID"))
    }
}
