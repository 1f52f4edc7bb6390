/*
 * Seeds canned responses into a local backend, then drives the recommended-friends flow the way
 * the JavaScript does: startFlow on the React native module with a resumed caller activity. The
 * test captures the intent that the caller would start and builds the screen from it. The list
 * loads asynchronously, so every check polls through await, which idles the main looper. Each poll
 * first lays out the page at a fixed size, because RecyclerView only creates row views during
 * layout, and then reads the text of every TextView on the page. The follow click is checked
 * twice: by the button's new label and by what the backend recorded for the follow call.
 */
package com.app.dream11.social.profilerecommendation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.R
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.social.profilerecommendation.allrecommendedfriends.AllRecommendedFriendFragment
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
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
 * The recommended friends (RecommendedProfileActivity, ALL_RECOMMENDED_FRIEND): the JavaScript's startFlow opens
 * them with the backend's recommendations, and a follow button follows that user.
 */
@RunWith(AppTestRunner::class)
class RecommendedProfileActivityTest {
    /**
     * JUnit 4 creates a new test-class instance for each test method, so each test gets its own
     * backend. stop shuts it down and clears the app.backend.url property so nothing carries into
     * later tests.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    /**
     * Checks the condition before each pass, so a condition that is already true returns without
     * idling. Each pass runs queued main-thread work, fails with the given label once 10 000 ms
     * have passed, and sleeps 5 ms so background threads (network, Rx) can progress.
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
     * Depth-first walk that collects the text of every TextView, buttons included because Button
     * is a TextView. Views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Exact 1080×2000 px specs force a full measure and layout pass. Without it the RecyclerView
     * keeps childCount at 0 and finds no rows.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2000)
    }

    /**
     * The userGuid is derived from the id, so id 21 gives "g-21". That is the value the follow
     * call must send for Kiran XI.
     */
    private fun user(id: Int, teamName: String, status: String) = JSONObject().put("__typename", "RecommendedUser")
        .put("id", id).put("userGuid", "g-$id").put("teamName", teamName).put("connectionStatus", status)

    @Test
    fun theJavaScriptsFlowListsTheRecommendedFriendsAndAFollowButtonFollows() {
        // Two users with different relations. The NOT_CONNECTED one is expected to show a FOLLOW
        // button, and totalCount matches the two edges.
        backend.data.put("recommendedUsers", JSONObject().put("__typename", "RecommendedUsers").put("totalCount", 2)
            .put("edges", JSONArray().put(user(21, "Kiran XI", "NOT_CONNECTED")).put(user(22, "Dev Strikers", "FOLLOWING"))))
        // The final assertion reads userGuid back from this same object, so the backend records
        // the follow call's arguments here next to the canned reply.
        backend.data.put("follow", JSONObject().put("__typename", "ActionResponse").put("status", "FOLLOWING")
            .put("responseMessage", "ok"))

        val app = RuntimeEnvironment.getApplication()
        // The React context is needed to reach the native module that the JavaScript calls
        // startFlow on.
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Resuming the host on the React context gives the module a current activity to start the
        // flow from. The started intent is then read from that activity's shadow.
        ctx.onHostResume(caller)
        jsi.startFlow(FlowStates.ALL_RECOMMENDED_FRIEND.name, hashMapOf<String, Serializable>("source" to "profile"))
        // Runs any main-thread work that startFlow queued before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(RecommendedProfileActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RecommendedProfileActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AllRecommendedFriendFragment>().single()
        val view = page.requireView()
        // The recommendations arrive asynchronously, so every poll lays the page out again before
        // checking for both team names.
        await("the recommendations") { layout(view); texts(view).containsAll(listOf("Kiran XI", "Dev Strikers")) }
        val list = view.findViewById<RecyclerView>(R.id.rvRecommendedFriends)
        // The row is picked by its content rather than by position, so the order the adapter uses
        // does not matter.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Kiran XI") }
        val button = row.findViewById<TextView>(R.id.tv_recommended_friend_status)
        // A NOT_CONNECTED user is expected to show FOLLOW. After the click the backend's FOLLOWING
        // status must replace it.
        assertEquals("FOLLOW", button.text.toString())

        button.performClick()
        // The follow request runs asynchronously, so the label is polled until it changes.
        await("the follow") { button.text.toString() == "FOLLOWING" }
        assertEquals("g-21", backend.data.getJSONObject("follow").getString("userGuid"))
    }
}
