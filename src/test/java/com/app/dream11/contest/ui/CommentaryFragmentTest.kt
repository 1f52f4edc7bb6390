/*
 * Adds CommentaryFragment to a BaseActivity with a LEAGUE_DETAILS flow for roundID 7 and selects
 * it by hand. The backend holds a first page under "fantasyCommentary" with hasNextPage true and
 * end cursor "c2". It holds a second, last page under the key that carries after:c2. The list must
 * end with the entries of both pages in order, so the fragment has to ask for the page after "c2"
 * once the first page is shown.
 */
package com.app.dream11.contest.ui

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
 * The commentary page (a tab of the contest details once the match has it; started here by its class in a
 * BaseActivity and selected as its pager would): the match's fantasy commentary from the backend, newest first, and
 * the next page when the list's end comes.
 */
@RunWith(AppTestRunner::class)
class CommentaryFragmentTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls for up to ten seconds, moving the main looper 50 ms forward and sleeping 10 ms each
     * round. On timeout it throws IllegalStateException("timed out").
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
     * The entry's kind becomes the data's __typename. Three different kinds are used below, and
     * each still shows a title and a description.
     */
    private fun entry(id: String, kind: String, title: String, text: String) = JSONObject().put("__typename", "FantasyCommentaryEdge")
        .put("data", JSONObject().put("__typename", kind).put("id", id).put("title", title).put("description", text))

    /**
     * A null cursor is stored as JSONObject.NULL, because org.json's put with a null value removes
     * the key instead of writing null.
     */
    private fun page(hasNext: Boolean, cursor: String?, vararg entries: JSONObject) = JSONObject()
        .put("__typename", "FantasyCommentaryConnection").put("edges", JSONArray(entries.toList()))
        .put("cursor", JSONObject().put("__typename", "Cursor").put("hasNextPage", hasNext).put("endCursor", cursor ?: JSONObject.NULL))

    /**
     * mapNotNull drops rows that have no commentary title view.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_commentary_title)?.text?.toString() }

    @Test
    fun theSelectedCommentaryShowsTheMatchsEntriesAPageAtATime() {
        backend.data.put("fantasyCommentary", page(true, "c2", entry("e3", "BallTimeline", "19.6", "FOUR! Kohli drives"),
            entry("e2", "MatchMilestoneTimeline", "Fifty", "Kohli reaches 50")))
        backend.data.put("fantasyCommentary(site:cricket,matchId:7,after:c2)", page(false, null,
            entry("e1", "LineupsTimeline", "Line-ups", "The teams are out")))
        val flow = FlowState(FlowStates.LEAGUE_DETAILS, null, "cricket").putExtra("roundID", 7)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val commentary = CommentaryFragment().apply { setFlowState(flow) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, commentary).commitNow()
        // The first load starts only when the page is selected, so this call stands in for the
        // pager.
        commentary.onPageSelected()

        val list = commentary.requireView().findViewById<RecyclerView>(R.id.rv_commentary)
        // "19.6" and "Fifty" come from the first page, and "Line-ups" from the page after "c2".
        // The list is laid out on each poll so its rows exist.
        waitUntil { list.layout(0, 0, 1080, 3000); titles(list) == listOf("19.6", "Fifty", "Line-ups") }
        // The top row is the first page's first edge, e3.
        assertEquals("FOUR! Kohli drives", list.getChildAt(0).findViewById<TextView>(R.id.tv_commentary_description).text.toString())
    }
}
