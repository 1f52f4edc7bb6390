/*
 * Puts the cricket site's my-matches answer with two matches into the backend and makes cricket
 * the active game, so the page asks for that site. It then hosts MatchCentreFragment on an
 * OnBoardingActivity and waits for the list and carousel to fill. It lays out the list so rows are
 * bound, checks each card's title, and clicks a card to read the flow the activity starts.
 */
package com.app.dream11.matchcentre

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.matchcentre.mymatchescarousel.MyMatchesCarouselView
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.onboarding.OnBoardingActivity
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
import java.time.Duration

/**
 * The match centre (MatchCentreFragment, the onboarding's match list; no flow of this version opens it: started by
 * its class on the onboarding screen, as its host page adds it): the user's upcoming matches from the backend as
 * cards under the carousel of their matches; a card opens its match's contests.
 */
@RunWith(AppTestRunner::class)
class MatchCentreTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Unlike the other tests' waits, idleFor moves the looper clock on 50 ms each round so delayed
     * posts run too. The message names what was awaited, for example "timed out waiting for the
     * cards".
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
     * One short name fills name, shortName and fullName; palette is null and flags are empty.
     */
    private fun squad(id: Int, short: String) = JSONObject().put("__typename", "Squad").put("id", id).put("name", short)
        .put("shortName", short).put("fullName", short).put("squadColorPalette", JSONObject.NULL)
        .put("flag", JSONArray()).put("flagWithName", JSONArray())

    /**
     * The name is built from both sides, so match(7, "IND", "AUS") gives "IND vs AUS", the text
     * the card shows. Each match is in tour 3 of slug "cricket", with one joined contest and one
     * team.
     */
    private fun match(id: Int, left: String, right: String) = JSONObject().put("__typename", "Match").put("id", id)
        .put("name", "$left vs $right").put("startTime", "2026-12-20T14:00:00.000Z").put("matchDetail", "Match $id")
        .put("joinedContestsCount", 1).put("winningsAmount", 0).put("noOfTeams", 1).put("status", "NOT_STARTED")
        .put("lineupStatus", JSONObject.NULL).put("isFantasyLiveMatchAvailable", false).put("matchHighlight", JSONObject.NULL)
        .put("squads", JSONArray().put(squad(1, left)).put(squad(2, right)))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "World Cup").put("slug", "cricket"))
        .put("liveBroadcast", JSONObject.NULL)

    @Test
    fun theUsersMatchesShowAsCardsUnderTheirCarouselAndACardOpensItsContests() {
        // The key carries the query's argument, slug cricket, and a null nextPage means the two
        // matches are the only page.
        backend.data.put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("slug", "cricket").put("name", "Cricket")
            .put("myMatchesCarouselBG", JSONArray())
            .put("myMatches", JSONObject().put("__typename", "PaginatedMyMatches")
                .put("edges", JSONArray().put(match(7, "IND", "AUS")).put(match(8, "ENG", "SA")))
                .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL))))
        // WLSSlug "cricket" makes the page query the site(slug:cricket) key set above.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")

        val flow = FlowState(FlowStates.POINTS_INFO_ONBOARDING)
        val intent = Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity::class.java).putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val page = MatchCentreFragment()
        // Added by its tag, as its host page adds it, not through a flow.
        activity.fragmentHelper.addFragment(page, FlowStates.ON_BOARDING_MATCH_CENTER.string)
        shadowOf(Looper.getMainLooper()).idle()

        val list = page.requireView().findViewById<RecyclerView>(R.id.listView)
        // At least three rows: the gap row plus one card per match.
        waitUntil("the cards") { (list.adapter?.itemCount ?: 0) >= 3 }
        // A RecyclerView binds rows only when measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the gap row first, then a card per match
        val card = { i: Int -> list.findViewHolderForAdapterPosition(i + 1)!!.itemView }
        assertEquals(listOf("IND vs AUS", "ENG vs SA"), (0..1).map { card(it).findViewById<TextView>(R.id.match_card_teams).text.toString() })

        val carousel = page.requireView().findViewById<MyMatchesCarouselView>(R.id.my_matches)
        // One carousel page per match, so two pages.
        waitUntil("the carousel") { carousel.findViewById<ViewPager>(R.id.view_pager).adapter?.count == 2 }

        card(1).performClick()
        // The click starts an activity from the hosting activity, read here from its shadow.
        val opened: Intent = shadowOf(activity).nextStartedActivity
        val contests = opened.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        assertEquals(FlowStates.LEAGUE_LIST, contests.flowState)
        // The contests flow is for the clicked card's match, roundID 8.
        assertEquals(8, contests.getInt("roundID"))
    }
}
