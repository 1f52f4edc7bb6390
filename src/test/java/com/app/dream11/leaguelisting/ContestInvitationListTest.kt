/*
 * Shows a match's contest invitations in ContestInvitationListFragment, added by hand to a
 * BaseActivity, with each page served by a LocalBackend. Replies are stored under the query with
 * its arguments: round 7, limit 10, site cricket and the page number. The test gives round 7
 * through the flow state's roundID extra, and cricket both as the flow state's site and as the
 * active game config's slug. Page 1 points on to page 2 and page 2 has no next page, so the list
 * should end at three contests once the first page's end is shown.
 */
package com.app.dream11.leaguelisting

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.leaguelisting.contestinvite.fragments.ContestInvitationListFragment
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
 * The contests that the user was invited to in a match (leaguelisting's ContestInvitationListFragment, which no flow
 * opens: started by its class in a BaseActivity): the backend's invitations for the round, a page at a time.
 */
@RunWith(AppTestRunner::class)
class ContestInvitationListTest {
    /**
     * Made anew for each test method; stop() shuts it down afterwards.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to 10 s, moving the looper clock 50 ms and sleeping 10 ms per turn, so backend
     * replies can land and be shown.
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
     * One invited private contest in which only the id and the name vary; its invite code is INV
     * followed by the id, e.g. INV301.
     */
    private fun contest(id: String, name: String) = JSONObject()
        .put("__typename", "Contest").put("id", id).put("contestName", name).put("contestCategory", "FREE")
        .put("contestType", "private").put("contestSize", 2).put("currentSize", 1).put("inviteCode", "INV$id")
        .put("isInfiniteEntry", false).put("isGuaranteed", true).put("isMultipleEntry", false)
        .put("numberOfWinners", 1).put("winnerPercent", 50).put("isFreeEntry", false).put("site", "cricket")
        .put("entryFee", JSONObject().put("__typename", "Money").put("amount", 25).put("symbol", "₹"))
        .put("prizeAmount", JSONObject().put("__typename", "Money").put("amount", 45).put("symbol", "₹"))
        .put("match", JSONObject().put("__typename", "Match").put("id", 7).put("status", "NOT_STARTED"))
        .put("tour", JSONObject().put("__typename", "Tour").put("id", 3).put("name", "Series"))

    /**
     * A null nextPage is stored as JSONObject.NULL, so the reply carries an explicit null instead
     * of leaving the field out, which marks the last page.
     */
    private fun invitations(page: Int, nextPage: Int?, vararg contests: JSONObject) {
        backend.data.put("contestInvitationsListForRound(roundId:7,limit:10,page:$page,site:cricket)", JSONObject()
            .put("__typename", "InvitationsList").put("edges", JSONArray(contests.toList()))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", nextPage ?: JSONObject.NULL)
                .put("previousPage", JSONObject.NULL)))
    }

    /**
     * A RecyclerView makes row views only when measured and laid out, so the list is given 1080 by
     * 4000 px, tall enough here for all three rows, before its children are read.
     */
    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Rows with no contest_card_name view are skipped; names come in screen order.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.contest_card_name) }
            .map { it.text.toString() }
    }

    @Test
    fun theMatchsContestInvitationsComeFromTheBackendAPageAtATime() {
        invitations(1, 2, contest("301", "Weekend duel"), contest("302", "Office clash"))
        invitations(2, null, contest("303", "Family league"))
        // The active game config sets the site slug cricket.
        DreamApplication.instance.appComponent.activeGameConfig = GameConfig("Cricket", 11, 7, 100.0, WLSSlug = "cricket")

        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val page = ContestInvitationListFragment()
        page.setFlowState(FlowState(FlowStates.LEAGUE_LIST, null, "cricket").apply {
            putExtra("tourID", 3)
            putExtra("roundID", 7)
        })
        // commitNow, so the fragment's view exists before it is looked up below.
        activity.supportFragmentManager.beginTransaction().add(R.id.base_fragment_parent, page).commitNow()

        val list = page.requireView().findViewById<RecyclerView>(R.id.rvContestInvitationList)
        // the first page's end shows: the second page is asked for and follows it
        waitUntil("both pages") { names(list).size == 3 }
        assertEquals(listOf("Weekend duel", "Office clash", "Family league"), names(list))
        // With invitations present, the empty-list message stays hidden.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.tvNoContestInvitations).visibility)
    }
}
