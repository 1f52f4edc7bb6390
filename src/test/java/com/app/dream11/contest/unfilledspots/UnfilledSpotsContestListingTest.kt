/*
 * Shows UnfilledSpotsContestListingFragment in a BaseActivity through open(), with the flow state
 * UnfilledSpotsContestListingFlowState(7, 3, "cricket"), and checks the texts its recycler view
 * renders. Backend answers come from match(site:cricket,id:7), whose unfilledContests field serves
 * the first page; a second key with after:p2 serves the next page. The tests cover a count header
 * plus one row per contest, the empty state shown as a row inside the list, and a first answer
 * that only arrives after the user has left the listing and come back.
 */
package com.app.dream11.contest.unfilledspots

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.time.Duration

/**
 * The unfilled-spots listing (nothing in this version opens it: started by its class in a BaseActivity, as its code
 * names): the user's contests of a match that did not fill, from the backend, a page at a time; none: its empty state.
 */
@RunWith(AppTestRunner::class)
class UnfilledSpotsContestListingTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Same 10 s poll: step the main looper 50 ms, sleep 10 ms, fail with "timed out".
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
     * Size is always 10 and the fee 25.0, so ("Mega", 4) renders "Mega: 4/10 spots filled, entry
     * ₹25.0".
     */
    private fun contest(id: String, name: String, filled: Int) = JSONObject().put("__typename", "Contest").put("id", id)
        .put("contestName", name).put("contestSize", 10).put("currentSize", filled)
        .put("entryFee", JSONObject().put("__typename", "Money").put("amount", 25.0).put("symbol", "₹"))

    /**
     * A null cursor is written as JSON null; hasNext true makes the list ask again with after set
     * to the cursor.
     */
    private fun page(hasNext: Boolean, cursor: String?, vararg contests: JSONObject) = JSONObject()
        .put("__typename", "UnfilledContestsPaginated").put("edges", JSONArray(contests.toList()))
        .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("hasNextPage", hasNext).put("endCursor", cursor ?: JSONObject.NULL))

    /**
     * Idling after commitNow runs the work the fragment posted while starting.
     */
    private fun open(): Pair<BaseActivity, UnfilledSpotsContestListingFragment> {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = UnfilledSpotsContestListingFragment()
        fragment.setFlowState(UnfilledSpotsContestListingFlowState(7, 3, "cricket"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /** The rows' texts (the loading row has none). */
    private fun texts(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        (list.getChildAt(it).findViewById<TextView>(R.id.optionName) ?: list.getChildAt(it) as? TextView)?.text?.toString()
    }

    @Test
    fun theListingShowsTheMatchsUnfilledContestsAPageAtATime() {
        // The second page's key carries only after:p2, with no page size.
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match")
            .put("unfilledContests", page(true, "p2", contest("101", "Mega", 4), contest("102", "Duo", 1)))
            .put("unfilledContests(after:p2)", page(false, null, contest("103", "Trio", 2))))
        val (activity, fragment) = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)

        // the count heads the list, each contest a row with its spots filled; the list's end brings the next page
        waitUntil { list.layout(0, 0, 1080, 5000); texts(list).any { it.startsWith("Trio") } && list.adapter!!.itemCount == 4 }
        // "3 contests" counts both pages' rows, and the wait's itemCount of 4 is that header plus
        // three rows, so no loading row is left.
        assertEquals(listOf("3 contests", "Mega: 4/10 spots filled, entry ₹25.0", "Duo: 1/10 spots filled, entry ₹25.0",
            "Trio: 2/10 spots filled, entry ₹25.0"), texts(list))
        // The toolbar title is the activity's view, set by the fragment.
        assertEquals(activity.getString(R.string.unfilled_spots_title),
            activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun aMatchWithNoUnfilledContestsShowsTheEmptyState() {
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match")
            .put("unfilledContests", page(false, null)))
        val (_, fragment) = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The empty state is a view inside the recycler, so it can be found only once the list has
        // been laid out.
        waitUntil { list.layout(0, 0, 1080, 5000); list.findViewById<TextView>(R.id.tv_unfilled_spots_empty) != null }
        assertTrue(list.findViewById<TextView>(R.id.tv_unfilled_spots_empty).isShown)
    }

    @Test
    fun theListLoadsWhenTheUserComesBackBeforeItsFirstPageCame() {
        backend.data.put("match(site:cricket,id:7)", JSONObject().put("__typename", "Match")
            .put("unfilledContests", page(false, null, contest("101", "Mega", 4))))
        // the backend holds its answer while the user opens the listing, leaves it for another screen and comes back
        val fragment = synchronized(backend.data) {
            // While this lock is held the backend cannot answer, so the request that open started
            // stays pending through the leave and return.
            val (activity, fragment) = open()
            // Added to the back stack so that popping it brings the listing back.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, androidx.fragment.app.Fragment())
                .addToBackStack(null).commit()
            // Runs the replace now, so that the pop below has an entry to undo.
            activity.supportFragmentManager.executePendingTransactions()
            // Popping re-creates the listing's view while the first answer is still pending.
            activity.supportFragmentManager.popBackStackImmediate()
            shadowOf(Looper.getMainLooper()).idle()
            fragment
        }
        // The lock is released by now, so the held answer can arrive.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.layout(0, 0, 1080, 5000); texts(list).any { it.startsWith("Mega") } }
        // A count of 1 is worded in the singular: "1 contest".
        assertEquals(listOf("1 contest", "Mega: 4/10 spots filled, entry ₹25.0"), texts(list))
    }
}
