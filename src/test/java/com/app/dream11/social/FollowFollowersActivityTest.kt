/*
 * Opens the follow lists the way the JavaScript side does. A React context is created, its JSI
 * module's startFlow is called with the FOLLOW_FOLLOWING name and params, and the intent it starts
 * from a plain caller activity is used to build FollowFollowersActivity. Canned responses keyed by
 * field and arguments feed the followers and following pages, while the follow key answers the
 * follow request and is read back for the guid sent. The landing fragment is found by the tag
 * follow_followers, and its pages are child fragments.
 */
package com.app.dream11.social

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.LocalBackend
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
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
import java.io.Serializable

/**
 * The follow lists (FollowFollowersActivity, the screen of FOLLOW_FOLLOWING): the JavaScript's startFlow opens them on
 * the asked tab with the backend's followers, and a follow button follows that user; a list that can't be read shows
 * the error and stops its refresh.
 */
@RunWith(AppTestRunner::class)
class FollowFollowersActivityTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // the backend's page lacks its users' guids: it can't be read
        backend.data.put("following(userGuid:guid-7,pageNo:1)", JSONObject().put("__typename", "PaginatedUsers")
            .put("edges", JSONArray().put(user(13, "Mira XI", "FOLLOWING").apply { remove("userGuid") })))
        // Clears the app.backend.url system property so its value does not carry into later tests
        // in the same JVM.
        System.clearProperty("app.backend.url")
    }

    /**
     * Runs the main looper and re-checks done every 5 ms. It fails with the label if done is still
     * false after 10 seconds.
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
     * Collects the text of every TextView beneath the view, depth first and in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A fixed 1080x2000 layout makes the list create rows for bound data before they are searched.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2000)
    }

    /**
     * Each entry is an Opponent with userGuid g-<id>. Status FOLLOW is expected to render as
     * "FOLLOW BACK" in the first test.
     */
    private fun user(id: Int, teamName: String, status: String) = JSONObject().put("__typename", "Opponent")
        .put("id", id).put("userGuid", "g-$id").put("teamName", teamName).put("myConnectionStatus", status)

    /** The JavaScript app starts the follow flow by name, with its params; the screen it asks for is started. */
    private fun openFromJavaScript(position: Int): FollowFollowersActivity {
        val app = RuntimeEnvironment.getApplication()
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        // The module is taken from the context's native modules, so startFlow runs just as a
        // JavaScript call would reach it.
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Resuming the host with caller makes the started intent show up on caller's shadow, which
        // is then read.
        ctx.onHostResume(caller)
        // position is a FOLLOW_FOLLOWER ordinal that picks the opening tab, and guuid guid-7
        // matches the userGuid in the backend keys.
        jsi.startFlow(FlowStates.FOLLOW_FOLLOWING.name, hashMapOf<String, Serializable>(
            "userId" to 7, "guuid" to "guid-7", "position" to position, "source" to "profile", "show_friends_tab" to false))
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent must target FollowFollowersActivity; it is then fed to a freshly
        // built instance of that activity.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(FollowFollowersActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(FollowFollowersActivity::class.java, intent).setup().get()
    }

    @Test
    fun theJavaScriptsFollowFlowListsTheUsersFollowersAndAFollowButtonFollows() {
        backend.data.put("followers(userGuid:guid-7,pageNo:1)", JSONObject().put("__typename", "PaginatedUsers")
            .put("edges", JSONArray().put(user(11, "Asha XI", "FOLLOW")).put(user(12, "Ravi Strikers", "BOTH")))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL)))
        backend.data.put("follow", JSONObject().put("__typename", "ActionResponse").put("status", "BOTH").put("responseMessage", "ok"))

        // The FOLLOWERS ordinal opens the followers tab, which is served from the
        // followers(userGuid:guid-7,pageNo:1) response.
        val activity = openFromJavaScript(SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS.ordinal)
        val landing = activity.supportFragmentManager.findFragmentByTag("follow_followers") as FollowFollowerLandingFragment
        await("the followers") { texts(landing.requireView().also(::layout)).containsAll(listOf("Asha XI", "Ravi Strikers")) }
        val list = landing.requireView().findViewById<RecyclerView>(R.id.listView)
        // The row is found by its text rather than its position, so row order does not matter.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Asha XI") }
        val button = row.findViewById<TextView>(R.id.tv_follow_status)
        assertEquals("FOLLOW BACK", button.text.toString())

        button.performClick()
        // The follow response reports BOTH, and the button is expected to read FOLLOWING
        // afterwards.
        await("the follow") { button.text.toString() == "FOLLOWING" }
        assertEquals("g-11", backend.data.getJSONObject("follow").getString("userGuid"))
    }

    @Test
    fun aListThatCannotBeReadShowsTheErrorAndStopsItsRefresh() {
        // the backend's page lacks its users' guids: it can't be read
        backend.data.put("following(userGuid:guid-7,pageNo:1)", JSONObject().put("__typename", "PaginatedUsers")
            .put("edges", JSONArray().put(user(13, "Mira XI", "FOLLOWING").apply { remove("userGuid") })))
        val activity = openFromJavaScript(SocialHelper.FOLLOW_FOLLOWER.FOLLOWING.ordinal)
        val landing = activity.supportFragmentManager.findFragmentByTag("follow_followers") as FollowFollowerLandingFragment
        // Among the child pages, the resumed one is the page the opening position selected.
        val page = landing.childFragmentManager.fragments.filterIsInstance<FollowFollowerFragment>()
            .first { it.isResumed }
        // The position extra is read back as the enum constant, not the ordinal passed to
        // startFlow.
        assertEquals(SocialHelper.FOLLOW_FOLLOWER.FOLLOWING, page.flowState.getExtra("position"))
        await("the error") { texts(activity.window.decorView).any { it.contains("Failed") } }
        // pulled to refresh: it fails again, and the spinner stops
        val refresh = page.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)
        // The spinner is turned on by hand so the failing refresh can be seen turning it off.
        refresh.isRefreshing = true
        (page.getPresenter() as shared.FollowFollowerPresenter).refresh()
        await("the refresh to stop") { !refresh.isRefreshing }
        assertEquals(0, page.requireView().findViewById<RecyclerView>(R.id.listView).adapter!!.itemCount)
    }
}
