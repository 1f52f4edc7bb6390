/*
 * Checks the notification centre screen, opened by its flow state, against a local backend whose
 * answers are keyed by query text. The screen fetches the first page, and because that page says
 * hasNext it then fetches the second, so three notifications end up in the list; a single empty
 * page shows the empty-state view instead. Both tests pump the main looper through waitUntil while
 * the backend answers, and each test stops its backend afterwards.
 */
package com.app.dream11.notifications

import android.content.Intent
import android.os.Looper
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class NotificationCentreTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // The backend address property is cleared along with the stop, so it does not outlive this
        // test.
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition, idling the main looper so posted work such as arriving answers can run,
     * then sleeping 10 ms; after 10 seconds check throws with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The flow's screen, the flow in its intent, as BaseActivity.performFlowOperation starts it. */
    private fun open(): NotificationActivity {
        val flow = FlowState(FlowStates.NOTIFICATION_CENTRE)
        return Robolectric.buildActivity(NotificationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
    }

    /**
     * Builds one unread notification as the backend returns it, with null type and deeplink and
     * empty image lists; the message is made from the title.
     */
    private fun notification(id: String, title: String) = JSONObject().put("__typename", "Notification").put("id", id)
        .put("title", title).put("message", "About $title").put("notifType", JSONObject.NULL).put("isRead", false)
        .put("deeplink", JSONObject.NULL).put("images", JSONArray()).put("unReadImages", JSONArray())

    private fun page(page: Int, hasNext: Boolean, vararg items: JSONObject) = JSONObject().put("__typename", "NotificationsPage")
        .put("data", JSONArray(items.toList()))
        .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("page", page).put("hasNext", hasNext))

    @Test
    fun theFlowOpensTheScreenWhichListsTheBackendsNotificationsPageAfterPage() {
        // Page 1 has hasNext true, which leads the screen to ask for the page-2 key below, with
        // isFirstPage false.
        backend.data.put("fetchNotifications(notifTypes:null,page:1,isFirstPage:true)",
            page(1, true, notification("n1", "Match starts soon"), notification("n2", "Contest won")))
        backend.data.put("fetchNotifications(notifTypes:null,page:2,isFirstPage:false)",
            page(2, false, notification("n3", "Team saved")))
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifs)
        // the bar, the title, three notifications; no loading row once the last page came
        waitUntil { list.childCount == 5 && list.getChildAt(4).findViewById<TextView>(R.id.tvNotifTitle)?.text == "Team saved" }
        // Five rows: one bar, one title and the three notifications from both pages.
        assertEquals(5, list.adapter?.itemCount)
        assertEquals("Your notifications", (list.getChildAt(1) as TextView).text.toString())
        val titles = (2..4).map { list.getChildAt(it).findViewById<TextView>(R.id.tvNotifTitle).text.toString() }
        assertEquals(listOf("Match starts soon", "Contest won", "Team saved"), titles)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNotifEmpty).visibility)
    }

    @Test
    fun aUserWithNoNotificationsSeesTheEmptyState() {
        backend.data.put("fetchNotifications", page(1, false))
        val activity = open()
        val empty = activity.findViewById<View>(R.id.tvNotifEmpty)
        waitUntil { empty.visibility == View.VISIBLE }
        // With no notifications the adapter keeps a single row, against five in the paged case.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvNotifs).adapter?.itemCount)
    }
}
