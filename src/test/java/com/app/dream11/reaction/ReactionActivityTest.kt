/*
 * Drives the reaction listing screen under Robolectric against a local backend whose canned
 * responses are keyed by query strings. The activity is built from an intent that carries a flow
 * state, and the test then polls the view tree until the expected team names appear. The helpers
 * work together: await runs the main looper between polls, layout forces a fixed size so pager
 * pages and list rows exist, and texts gathers every TextView string beneath a view.
 */
package com.app.dream11.reaction

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.chat.reaction.ChatReactionModel
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState
import com.app.dream11.dream11.BaseActivity
import com.google.android.material.tabs.TabLayout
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

/**
 * The reaction listing (ReactionActivity, REACTION_HOLDER, which nothing in this version posts: started by its class
 * with its flow): a tab per reaction with its count, each listing the users who gave it, read from the backend.
 */
@RunWith(AppTestRunner::class)
class ReactionActivityTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls done for up to 10 seconds. Each round first runs pending main-looper tasks so posted
     * UI updates land, then fails with the given label once the deadline has passed, and sleeps 5
     * ms so background work can progress.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /**
     * Depth-first walk: a TextView gives its own text, a ViewGroup concatenates its children's
     * texts in child order, and any other view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Exact 1080x2000 specs make the RecyclerView and ViewPager create and place their children,
     * so rows bound after a load are present before texts walks the tree.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2000)
    }

    /**
     * Each entry is typed ReactedUsersResponse with a string id, userGuid g-<id> and a full name
     * derived from the team; for example, 11 to "Asha XI" gives id "11" and userGuid "g-11".
     */
    private fun users(vararg users: Pair<Int, String>) = JSONArray(users.map { (id, team) ->
        JSONObject().put("__typename", "ReactedUsersResponse").put("id", "$id").put("teamName", team)
            .put("userFullName", "$team's owner").put("userGuid", "g-$id").put("profilePicUrl", JSONObject.NULL)
    })

    @Test
    fun eachReactionsTabListsTheUsersWhoGaveIt() {
        // There is one key per reaction's id list, so each tab is served only its own users.
        backend.data.put("reactionUserDetails(userIds:[\"11\",\"12\"])", users(11 to "Asha XI", 12 to "Ravi Strikers"))
        backend.data.put("reactionUserDetails(userIds:[\"13\"])", users(13 to "Mira XI"))
        // Trophy holds users 11 and 12 and fire holds 13; the expected tab labels are the name
        // plus the id count, hence "trophy 2" and "fire 1".
        val flow = ChatReactionViewAllBottomSheetFlowState(
            listOf(ChatReactionModel("trophy", listOf("11", "12")), ChatReactionModel("fire", listOf("13"))),
            5L, false, "channel-1", "11")
        val intent = Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, flow)
        val activity = Robolectric.buildActivity(ReactionActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val tabs = root.findViewById<TabLayout>(R.id.reactionListTabs)
        assertEquals(listOf("trophy 2", "fire 1"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        await("the trophy's users") { layout(root); texts(root).containsAll(listOf("Asha XI", "Ravi Strikers")) }
        // Selects the second page; the following wait expects the fire reaction's user to appear
        // only after this switch.
        root.findViewById<ViewPager>(R.id.reactionListPager).currentItem = 1
        await("the fire's users") { layout(root); texts(root).contains("Mira XI") }
    }
}
