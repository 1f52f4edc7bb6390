/*
 * Tests the chat list fragment as the home screen hosts it. Each test signs in user 101, seeds
 * ChatService or the LocalBackend and starts ReactHomeActivity. The list fragment is then either
 * added directly or mounted by the NativeView view manager for the "Chat" route inside a
 * ReactContent fragment. Because the React host view lays itself out on every frame, those tests
 * pause the Choreographer and move the main looper 17 ms at a time, and stop() unpauses it. Other
 * tests check the empty state's new-group button, the recommended-people row and
 * GroupInviteFlowState handling, by recording FLIP_NAVIGATE events sent to JavaScript and the
 * latest dialog.
 */
package com.app.dream11.chat.chatlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.app.dream11.react.NativeFragmentViewGroupManager
import com.app.dream11.react.NativeFrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import org.robolectric.shadows.ShadowChoreographer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReadableMap
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import o.DeviceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.groups.GroupJoinBottomSheet
import org.junit.Assert.assertSame
import testing.AppTestRunner

/**
 * The chat list (the chat tab's ChatListFragment, over the chat feature and the chat service stand-in): it lists the
 * signed-in user's chats; with none, it shows its empty state, whose new-group button opens the React user picker.
 */
@RunWith(AppTestRunner::class)
class ChatListTest {
    /**
     * A new backend per test instance, stopped with the chat properties cleared in stop().
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        // setPaused is static, so a test that paused frames must not leave them paused for the
        // next test.
        ShadowChoreographer.setPaused(false)
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * Polls done() while idling the main looper; throws after 10 seconds.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /** A frame at a time: the React host view (NativeFrameLayout) lays itself out on every frame. */
    private fun awaitFrames(what: String, done: () -> Boolean) {
        // idle() runs only tasks already due and does not move the clock, so frames scheduled
        // ahead would never come. idleFor moves time 17 ms per poll, roughly one frame each.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17))
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /**
     * Collects the text of every TextView under view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each test passes its own app id, so its channels do not show in another test's list.
     */
    private fun signIn(appId: String) {
        System.setProperty("app.chat.appId", appId)
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
    }

    /** The chat tab's list, as the home screen shows it. */
    private fun showList(activity: ReactHomeActivity, flow: FlowState = FlowState(FlowStates.CHAT_GROUP_LIST)): RecyclerView =
        addList(activity, flow).requireView().findViewById(R.id.recycler_view)

    /**
     * The flow state is set before the fragment is added, so it is in place when the fragment
     * starts.
     */
    private fun addList(activity: ReactHomeActivity, flow: FlowState): ChatListFragment {
        val fragment = ChatListFragment().apply { flowState = flow }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * RecyclerView binds rows only on a layout pass, so texts() finds rows only after this fixed
     * 1080 by 1920 layout.
     */
    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** The home screen's React content: a fragment whose view holds the React views. */
    class ReactContent : Fragment() {
        /**
         * An empty FrameLayout to which the test adds the React host view, as the React views'
         * parent.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun theChatRouteListsTheUsersChatsWithTheirLastMessage() {
        val appId = "chatlist-test-${System.nanoTime()}"
        signIn(appId)
        val service = ChatService.forApp(appId)
        // User 202 creates the group with 101 as a member, then posts the message that must show
        // as its last one.
        val group = service.handle("202", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "GROUP_CHAT"); addProperty("name", "Weekend league")
            add("user_ids", JsonArray().apply { add("101") })
        }).get("channel_url").asString
        service.handle("202", "POST", "group_channels/$group/messages", JsonObject().apply {
            addProperty("message_type", "MESG"); addProperty("message", "Who is in?")
        })
        // a chat of two other users is not the user's
        service.handle("303", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "GROUP_CHAT"); addProperty("name", "Not mine")
            add("user_ids", JsonArray().apply { add("404") })
        })
        val app = RuntimeEnvironment.getApplication()
        // The returned React context supplies the NativeView view manager used below.
        val context = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val intent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val content = ReactContent()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content, "react").commitNow()
            // the JavaScript's chat tab renders <NativeView route="Chat" />
            val manager = context.getViewManager("NativeView") as NativeFragmentViewGroupManager
            val view = manager.createView(ThemedReactContext(context, activity)).apply { id = View.generateViewId() }
            // Route "Chat" makes the manager put a ChatListFragment, tagged "Chat", into content's
            // child fragment manager.
            manager.setRoute(view, "Chat")
            // Idled once while frames still run normally, so setRoute's posted work is done before
            // frames are paused.
            shadowOf(Looper.getMainLooper()).idle()
            // the host view lays itself out on every frame: from here frames come only as the test's clock moves
            ShadowChoreographer.setPaused(true)
            (content.requireView() as ViewGroup).addView(view)
            val list = (content.childFragmentManager.findFragmentByTag("Chat") as ChatListFragment)
                .requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // With frames paused, only moving the clock lets the host view lay out the list, hence
            // awaitFrames instead of await.
            awaitFrames("the chats") { texts(list).contains("Weekend league") }
            assertTrue(texts(list).contains("Who is in?"))
            // Neither the other users' chat nor the empty state's new-group text may show.
            assertFalse(texts(list).contains("Not mine"))
            assertFalse(texts(list).contains(app.getString(R.string.str_create_a_group)))
        }
    }

    @Test
    fun theChatRouteStopsLayingItselfOutOnceItsViewIsDetached() {
        signIn("chatlist-detach-test-${System.nanoTime()}")
        val app = RuntimeEnvironment.getApplication()
        val context = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val intent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val content = ReactContent()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content, "react").commitNow()
            val manager = context.getViewManager("NativeView") as NativeFragmentViewGroupManager
            val view = manager.createView(ThemedReactContext(context, activity)).apply { id = View.generateViewId() }
            manager.setRoute(view, "Chat")
            shadowOf(Looper.getMainLooper()).idle()
            ShadowChoreographer.setPaused(true)
            (content.requireView() as ViewGroup).addView(view)
            // the user leaves the chat tab: React takes the host view away
            (content.requireView() as ViewGroup).removeView(view)
            // Counts layouts after removal; any layout during the next 100 ms of frames would mean
            // the detached view still lays itself out.
            var layouts = 0
            view.viewTreeObserver.addOnGlobalLayoutListener { layouts++ }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            assertEquals(0, layouts)
        }
    }

    @Test
    fun theReactHostViewStaysWhereReactPlacedIt() {
        val view = NativeFrameLayout(RuntimeEnvironment.getApplication())
        // React places the view 120 pixels down its parent
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        view.layout(0, 120, 1080, 1920)
        // Measured 1800 high and placed at 120, the view must keep top 120 and bottom 1920 rather
        // than moving to 0 and 1800.
        view.remeasureAndLayout()
        assertEquals(120, view.top)
        assertEquals(1920, view.bottom)
    }

    @Test
    fun withNoChatsTheEmptyStateOpensTheUserPickerForANewGroup() {
        signIn("chatlist-empty-test-${System.nanoTime()}")
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<Pair<String, Any?>>()
        (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
            .addJavaScriptListener { name, data -> events.add(name to data); true }
        val intent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            controller.get().onNavigationReady() // the JavaScript's tabs are ready
            val list = showList(controller.get())
            val newGroup = app.getString(R.string.str_create_a_group)
            // The layout is redone on every poll, because the rows arrive only after loading.
            await("the empty state") { layout(list); texts(list).contains(newGroup) }
            // The button sits in one of the laid-out rows; firstNotNullOf throws if no row has it.
            val button = (0 until list.childCount).map { list.getChildAt(it) }
                .firstNotNullOf { it.findViewById<View>(R.id.chat_empty_create_group) }
            assertTrue(button.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            // The latest FLIP_NAVIGATE event's data names the route and its params.
            val picker = events.last { it.first == "FLIP_NAVIGATE" }.second as ReadableMap
            assertEquals("UserPicker", picker.getString("routeName"))
            assertEquals("createGroup", picker.getMap("routeParams")!!.getString("flow"))
            assertEquals("home_zero_state", picker.getMap("routeParams")!!.getString("addParticipantsSource"))
        }
    }

    @Test
    fun aShortListShowsThePeopleRecommendedAndSeeAllOpensThemAll() {
        signIn("chatlist-people-test-${System.nanoTime()}")
        // A recommended user with id, guid g-id, team name, NOT_CONNECTED status and a reason,
        // which may be empty.
        fun user(id: Int, teamName: String, reason: String) = JSONObject().put("__typename", "RecommendedUser").put("id", id)
            .put("userGuid", "g-$id").put("teamName", teamName).put("connectionStatus", "NOT_CONNECTED").put("reason", reason)
        backend.data.put("recommendedUsers", JSONObject().put("__typename", "RecommendedUsers").put("totalCount", 2)
            .put("edges", JSONArray().put(user(21, "Kiran XI", "Plays your matches")).put(user(22, "Dev Strikers", ""))))
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<Pair<String, Any?>>()
        (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
            .addJavaScriptListener { name, data -> events.add(name to data); true }
        val intent = Intent(app, ReactHomeActivity::class.java).putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            controller.get().onNavigationReady() // the JavaScript's tabs are ready
            val list = showList(controller.get())
            // Both rows show, including Dev Strikers with its empty reason.
            await("the people") { layout(list); texts(list).containsAll(listOf("Kiran XI", "Plays your matches", "Dev Strikers")) }
            val seeAll = (0 until list.childCount).map { list.getChildAt(it) }
                .firstNotNullOf { it.findViewById<View>(R.id.btn_suggested_people_see_all) }
            assertTrue(seeAll.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            val page = events.last { it.first == "FLIP_NAVIGATE" }.second as ReadableMap
            assertEquals("RecommendedProfile", page.getString("routeName"))
            assertEquals("chat_list", page.getMap("routeParams")!!.getString("source"))
            // The map returns numbers as doubles, so selfId is compared as 101.0 with no
            // tolerance.
            assertEquals(101.0, page.getMap("routeParams")!!.getDouble("selfId"), 0.0)
            assertTrue(page.getMap("routeParams")!!.getBoolean("showRecommendationReasons"))
        }
    }

    @Test
    fun aGroupInviteOpensItsJoinSheetOncePerInvite() {
        val appId = "chatlist-invite-test-${System.nanoTime()}"
        signIn(appId)
        // A public group made by 202 without 101, so 101 can only join it through the invite.
        val group = ChatService.forApp(appId).handle("202", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "GROUP_CHAT"); addProperty("name", "Open league"); addProperty("is_public", true)
        }).get("channel_url").asString
        // Invites for the same group differ only by their timeStamp extra.
        fun invite(timeStamp: String) = GroupInviteFlowState(group).apply { putExtra("timeStamp", timeStamp) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReactHomeActivity::class.java)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.RN_HOME))
        Robolectric.buildActivity(ReactHomeActivity::class.java, intent).setup().use { controller ->
            showList(controller.get(), invite("1001"))
            // getLatestDialog returns the most recently shown dialog.
            await("the join sheet") { ShadowDialog.getLatestDialog().let { it is GroupJoinBottomSheet && it.isShowing } }
            val sheet = ShadowDialog.getLatestDialog()
            sheet.dismiss()
            // the same invite again (its time stamp already seen): no sheet
            val again = addList(controller.get(), invite("1001")).presenter as ChatListPresenter
            // the list is loaded once the chat is connected, which is when an invite is looked at
            await("the list") { again.pageVM.isLoading.get() == false }
            // Still the dismissed sheet, so no dialog was made for the repeated time stamp.
            assertSame(sheet, ShadowDialog.getLatestDialog())
            // a new invite opens it again
            showList(controller.get(), invite("1002"))
            // A new time stamp must produce a different, showing GroupJoinBottomSheet.
            await("the second sheet") { ShadowDialog.getLatestDialog().let { it !== sheet && it is GroupJoinBottomSheet && it.isShowing } }
        }
    }
}
