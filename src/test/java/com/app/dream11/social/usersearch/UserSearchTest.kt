/*
 * Opens the native user search the way a user would: a HomeActivity is started, the drawer's
 * find_friend item is triggered, and the intent that was started is captured. The search activity
 * is then built from that intent. The backend holds one page per query key. The empty query is
 * also seeded, with a user who must never appear, which shows that empty text is not searched.
 * After text is typed, polling lays the page out until two rows exist. The profile flow is heard
 * by passing the presenter's onResume a consumer of its own, and a tapped row's flow state is read
 * from there.
 */
package com.app.dream11.social.usersearch

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.HomeActivity
import com.app.dream11.social.usersearch.ui.UserSearchActivity
import com.app.dream11.social.usersearch.ui.UserSearchFragment
import com.app.dream11.utils.FlowStates
import com.google.android.material.navigation.NavigationView
import io.reactivex.functions.Consumer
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
import java.time.Duration

/**
 * The side drawer's Find People (USER_SEARCH_HOME while the JavaScript's user search is off) opens the native user
 * search: an empty search is not sent, a name lists the backend's users, and a user tapped opens their profile.
 */
@RunWith(AppTestRunner::class)
class UserSearchTest {
    /**
     * A new backend for each test instance. It is stopped and its property cleared afterwards.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Polls the condition with the main looper idled on each pass. Fails after 10 s.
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
     * A fixed 1080×2000 layout so the RecyclerView creates its rows.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2000)
    }

    /**
     * Every user shares the same FOLLOW status and score. Only id, guid and team name tell them
     * apart.
     */
    private fun user(id: Int, teamName: String) = JSONObject().put("__typename", "SearchUser").put("id", id)
        .put("userGuid", "g-$id").put("teamName", teamName).put("myConnectionStatus", "FOLLOW")
        .put("skillScoreTotal", JSONObject().put("__typename", "SkillScoreTotal").put("totalScore", 420))

    /**
     * A null nextPage makes each result a single, last page.
     */
    private fun page(vararg users: JSONObject) = JSONObject().put("__typename", "SearchUsers")
        .put("edges", JSONArray(users.toList())).put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL))

    @Test
    fun findPeopleSearchesUsersByNameAndOpensTheOneTapped() {
        // If the empty field were ever searched, "Nobody XI" would fill the list. The test expects
        // the list to stay empty.
        backend.data.put("userSearch(query:,page:1)", page(user(10, "Nobody XI")))
        // Two matches for "Asha", so the list must settle at exactly two rows.
        backend.data.put("userSearch(query:Asha,page:1)", page(user(11, "Asha XI"), user(12, "Asha Strikers")))

        val app = RuntimeEnvironment.getApplication()
        val home = FlowState(FlowStates.HOME)
        val homeIntent = Intent(app, home.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, home)
        val drawer = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // Drains every intent the home screen started while setting up, so the next read returns
        // only the one the drawer item starts.
        while (shadowOf(drawer).nextStartedActivity != null) { /* what the home opened as it started */ }
        // Runs the menu item's action directly, as a drawer tap would.
        drawer.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.find_friend, 0)
        val intent = shadowOf(drawer).nextStartedActivity
        assertEquals(UserSearchActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(UserSearchActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<UserSearchFragment>().single()
        val view = fragment.requireView()
        val field = view.findViewById<EditText>(R.id.et_search_view)
        val list = view.findViewById<RecyclerView>(R.id.search_recycler_view)
        val message = view.findViewById<TextView>(R.id.tv_user_search_message)
        // the field takes the focus as the page shows; its empty text is not searched
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(field.hasFocus())
        // An empty field shows the minimum-length hint instead of results.
        assertEquals("Type at least 3 letters to search", message.text.toString())
        assertEquals(0, list.adapter!!.itemCount)

        // Four letters pass the three-letter minimum, so the search is expected to be sent.
        field.setText("Asha")
        await("the users found") { layout(view); list.childCount == 2 }
        // The hint is hidden once results show.
        assertEquals(View.GONE, message.visibility)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_user_search_team_name).text.toString() == "Asha Strikers" }

        // the page goes to the profile of the user tapped (the flow is heard here in the page's place)
        var opened: FlowState? = null
        // Only the first consumer is kept. It receives the flow states the presenter emits, and
        // the other six are no-ops.
        fragment.userSearchPresenter.onResume(Consumer { opened = it }, Consumer {}, Consumer {}, Consumer {},
            Consumer {}, Consumer {}, Consumer {})
        row.performClick()
        assertEquals(FlowStates.PROFILE_HOLDER, opened!!.flowState)
        // Asha Strikers was seeded with id 12, so the flow must carry that user's id.
        assertEquals(12, opened!!.getExtra("userId"))
    }
}
