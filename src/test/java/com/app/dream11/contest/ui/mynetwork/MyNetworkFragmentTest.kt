/*
 * Seeds one page of network users for match 7 (page 1, size 20, no entries, a count of 5), adds
 * MyNetworkFragment to a bare activity with a flow for tour 3 and round 7, and calls
 * onPageSelected directly. The test then runs its own polling loop, which also lays the list out
 * each round, until the first row's header text is non-empty, and compares that text.
 */
package com.app.dream11.contest.ui.mynetwork

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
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
 * The network tab after the round lock (started by its class in a BaseActivity, as nothing in this version opens it):
 * when its page is selected, it asks the backend for the people the user follows who play the match and counts them.
 */
@RunWith(AppTestRunner::class)
class MyNetworkFragmentTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    @Test
    fun theSelectedNetworkTabCountsThePeopleTheUserFollowsInTheMatch() {
        // The edges are empty and both page links are null, so the count of 5 is the only figure
        // the header can show.
        backend.data.put("networkInMatch(matchId:7,pageNo:1,pageSize:20)", JSONObject().put("__typename", "NetworkUsers")
            .put("edges", JSONArray()).put("count", 5)
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("previousPage", JSONObject.NULL).put("nextPage", JSONObject.NULL)))
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = MyNetworkFragment.newInstance()
        fragment.setFlowState(FlowState(FlowStates.JOINED_LEAGUE, null, "cricket").putExtra("tourID", 3).putExtra("roundID", 7))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Called by hand after commitNow, once the view exists, because no pager hosts the
        // fragment here.
        fragment.onPageSelected()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.leaderBoardRv)

        val end = System.currentTimeMillis() + 10_000
        // Returns the first row's header text, or an empty string while the list has no row or the
        // row lacks that view.
        fun header() = list.getChildAt(0)?.findViewById<TextView>(R.id.myNetworkRowText)?.text?.toString().orEmpty()
        while (header().isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Lays the list out each round so that a newly bound header row becomes child 0.
            list.layout(0, 0, 1080, 1920)
            Thread.sleep(10)
        }
        // The header wording is built around the count of 5.
        assertEquals("5 people you follow play this match", header())
    }
}
