/*
 * Drives the carousel view against a local backend under Robolectric. Each test stores a site
 * answer in the backend's data under "site(slug:cricket)" and sets the active game config to that
 * same slug. It then builds the view in a bare activity, calls initialize and then load, and polls
 * with waitUntil until the pager's adapter holds the expected pages. The squad and match helpers
 * build the JSON the backend returns, and stop tears the backend down after each test.
 */
package com.app.dream11.matchcentre

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.matchcentre.mymatchescarousel.MyMatchesCarouselView
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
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
 * The match centre's carousel of the user's matches (MyMatchesCarouselView; MatchCentreTest shows it on its page):
 * started in a plain FragmentActivity, it shows the user's matches from the backend as pages, and a
 * page opens its match's contests.
 */
@RunWith(AppTestRunner::class)
class MyMatchesCarouselTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test starts its own backend.
     */
    private val backend = LocalBackend.startForApp()

    /**
     * Clears the app.backend.url property along with stopping the backend, so the next test does
     * not pick up this test's value.
     */
    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls condition for up to 10 seconds. Between checks it advances the main looper's clock by
     * 50 ms and sleeps 10 ms of real time, so replies posted from other threads get a chance to
     * arrive. When time runs out, check throws an IllegalStateException naming what.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // idleFor also runs messages delayed by up to 50 ms, which a plain idle would leave
            // queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Builds a Squad answer in which short serves as name, shortName and fullName alike.
     */
    private fun squad(id: Int, short: String) = JSONObject().put("__typename", "Squad").put("id", id).put("name", short)
        .put("shortName", short).put("fullName", short).put("squadColorPalette", JSONObject.NULL)
        .put("flag", JSONArray()).put("flagWithName", JSONArray())

    /**
     * Builds a not-started Match with one joined contest and one team, whose name has the form
     * "left vs right". The tests compare each card's teams text with this form, e.g. match(7,
     * "IND", "AUS") must show "IND vs AUS". Every match gets squads with ids 1 and 2 and the same
     * tour.
     */
    private fun match(id: Int, left: String, right: String) = JSONObject().put("__typename", "Match").put("id", id)
        .put("name", "$left vs $right").put("startTime", "2026-12-20T14:00:00.000Z").put("matchDetail", "Match $id")
        .put("joinedContestsCount", 1).put("winningsAmount", 0).put("noOfTeams", 1).put("status", "NOT_STARTED")
        .put("lineupStatus", JSONObject.NULL).put("isFantasyLiveMatchAvailable", false).put("matchHighlight", JSONObject.NULL)
        .put("squads", JSONArray().put(squad(1, left)).put(squad(2, right)))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "World Cup").put("slug", "cricket")
            .put("tourDisplayTag", JSONObject.NULL))
        .put("liveBroadcast", JSONObject.NULL)

    @Test
    fun theUsersMatchesShowInTheCarouselAndAPageOpensItsContests() {
        // The user's matches are the edges of myMatches inside the site answer. Two edges are
        // expected to give two pages, in this order.
        backend.data.put("site(slug:cricket)", JSONObject().put("__typename", "Site").put("slug", "cricket").put("name", "Cricket")
            .put("myMatchesCarouselBG", JSONArray())
            .put("myMatches", JSONObject().put("__typename", "PaginatedMyMatches")
                .put("edges", JSONArray().put(match(7, "IND", "AUS")).put(match(8, "ENG", "SA")))))
        // The slug here matches the one in the data key; it is set before the view is built and
        // loaded.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")

        // setup() takes the activity through create, start and resume, so the view is attached to
        // a live activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val opened = ArrayList<FlowState>()
        val carousel = MyMatchesCarouselView(activity)
        activity.setContentView(carousel)
        // The first argument collects each FlowState the view asks to open, so the click below can
        // be checked. The view itself is passed as the second argument.
        carousel.initialize({ opened.add(it) }, carousel, activity)
        carousel.load()

        val pager = carousel.findViewById<ViewPager>(R.id.view_pager)
        // Waits for both pages before the visibility checks: the carousel's container must be
        // shown and the loading shimmer hidden.
        waitUntil("the user's matches") { pager.adapter?.count == 2 }
        assertEquals(View.VISIBLE, carousel.findViewById<View>(R.id.rl_upcoming_matches_carousel).visibility)
        assertEquals(View.GONE, carousel.findViewById<View>(R.id.shimmer_matches_carousel).visibility)
        // Runs what is still queued, so the pages exist and carry their tags before
        // findViewWithTag looks them up.
        shadowOf(Looper.getMainLooper()).idle()
        // Each page is found by the tag MyMatchCaroisal followed by its position, e.g.
        // MyMatchCaroisal1 for the second match.
        val page = { i: Int -> pager.findViewWithTag<View>("MyMatchCaroisal$i") }
        assertEquals("IND vs AUS", page(0).findViewById<TextView>(R.id.match_card_teams).text.toString())
        assertEquals("ENG vs SA", page(1).findViewById<TextView>(R.id.match_card_teams).text.toString())

        // Clicking the second page must send exactly one LEAGUE_LIST flow whose roundID is that
        // match's id, 8. single() fails if the click sent none or more than one.
        page(1).performClick()
        assertEquals(FlowStates.LEAGUE_LIST, opened.single().flowState)
        assertEquals(8, opened.single().getInt("roundID"))
    }

    @Test
    fun aRefreshShowsTheNewMatchesOnThePages() {
        // Builds the same site answer around any list of edges, so the refresh below can swap the
        // matches while keeping the count.
        fun site(vararg edges: JSONObject) = JSONObject().put("__typename", "Site").put("slug", "cricket").put("name", "Cricket")
            .put("myMatchesCarouselBG", JSONArray())
            .put("myMatches", JSONObject().put("__typename", "PaginatedMyMatches").put("edges", JSONArray(edges.toList())))
        backend.data.put("site(slug:cricket)", site(match(7, "IND", "AUS"), match(8, "ENG", "SA")))
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val carousel = MyMatchesCarouselView(activity)
        activity.setContentView(carousel)
        carousel.initialize({ }, carousel, activity)
        carousel.load()
        val pager = carousel.findViewById<ViewPager>(R.id.view_pager)
        val page = { i: Int -> pager.findViewWithTag<View>("MyMatchCaroisal$i") }
        // While a page is not yet built, the safe calls make teams return the string "null", so
        // the wait keeps polling instead of throwing.
        val teams = { i: Int -> page(i)?.findViewById<TextView>(R.id.match_card_teams)?.text.toString() }
        // The text is waited on as well as the count, so the later comparison is made against
        // matches that are actually shown.
        waitUntil("the user's matches") { pager.adapter?.count == 2 && teams(0) == "IND vs AUS" }

        // the user's matches changed (as many as before): a refresh shows the new ones
        backend.data.put("site(slug:cricket)", site(match(9, "NZ", "PAK"), match(10, "SL", "BAN")))
        // The page count stays at 2 across the refresh, so only the card texts can show that the
        // new data arrived.
        carousel.refresh()
        waitUntil("the new matches") { teams(0) == "NZ vs PAK" }
        assertEquals("SL vs BAN", teams(1))
    }
}

