/*
 * Drives the chat screen from both of its entry points, against a local chat service and backend.
 * The first test seeds two group channels for user 101, opens the React holder screen in the
 * CONTEST_CHAT_NAVIGATION flow, taps a group in its groups bottom sheet, and checks that the
 * started ChatActivity shows that group's window. The second test makes a one-to-one channel with
 * a message from user 202 and starts the one-to-one flow through the JavaScript module's
 * startFlow. It checks that the window shows the message, then asks for a group chat on that
 * screen and expects the screen to finish instead. Each test uses its own chat app id, so channels
 * never cross between tests.
 */
package com.app.dream11.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.ui.GroupChatWindowFragment
import com.app.dream11.chat.ui.OneToOneChatWindowFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.react.D11ReactJSIModuleImpl
import com.app.dream11.react.ReactHolderActivity
import com.app.dream11.utils.FlowStates
import com.facebook.react.ReactApplication
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import o.DeviceProvider
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.io.Serializable

/**
 * The chat screen (ChatActivity, the screen of GROUP_CHAT_FLOW_STATE and ONE_TO_ONE_CHAT_FLOW_STATE): a group tapped in
 * the contest's groups sheet (the React holder screen, opened by the JavaScript) starts it, and it shows that group's
 * chat window; the JavaScript's one-to-one chat flow (startFlow) starts it with that chat's window, and a group's chat
 * asked for on it closes the screen.
 */
@RunWith(AppTestRunner::class)
class ChatActivityTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        // Each test sets its own chat app id property, so it is cleared here too.
        System.clearProperty("app.chat.appId")
    }

    /**
     * Polls like the other helpers, but names what was awaited in the timeout message.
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
     * Collects every TextView's text depth-first. Rows and windows are found by what they show
     * rather than by ids.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Exact 1080x4000 specs make a RecyclerView attach its rows, so childCount and getChildAt can
     * see them.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    @Test
    fun aGroupTappedInTheGroupsSheetOpensItsChatWindow() {
        // A nanoTime suffix gives a fresh app id per run for ChatService.forApp.
        val appId = "chat-activity-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val app = RuntimeEnvironment.getApplication()
        // Storage values read as the signed-in user: user 101, with chat user id and token for
        // 101.
        DeviceProvider.get(app).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        // Two GROUP_CHAT channels created by 101, each with member 202. The sheet is expected to
        // list "Office league".
        for ((url, name) in listOf("grp-weekend" to "Weekend XI", "grp-office" to "Office league")) {
            service.handle("101", "POST", "group_channels", JsonObject().apply {
                addProperty("channel_url", url); addProperty("name", name); addProperty("custom_type", "GROUP_CHAT")
                add("user_ids", JsonArray().apply { add("202") })
            })
        }
        backend.data.put("contestChannelInfo", JSONArray())
        // Flow extras: contest 77, round 5, opened from the leaderboard while the match is
        // IN_PROGRESS.
        val flow = FlowState(FlowStates.CONTEST_CHAT_NAVIGATION).apply {
            putExtra("contestId", "77"); putExtra("roundId", 5); putExtra("screen", "leaderboard")
            putExtra("matchStatus", "IN_PROGRESS")
        }
        // The intent targets the flow's parentActivity, yet the activity is built as
        // ReactHolderActivity, which the test expects them to match.
        val holder = Robolectric.buildActivity(ReactHolderActivity::class.java,
            Intent(app, FlowStates.CONTEST_CHAT_NAVIGATION.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the holder did not show the sheet under this tag.
        val sheet = holder.supportFragmentManager.findFragmentByTag("group_bottomsheet") as com.app.dream11.chat.groups.GroupsBottomSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvGroups)
        // Rows arrive asynchronously, and the list is laid out on every poll so new rows become
        // child views.
        await("the groups") { texts(list.also(::layout)).contains("Office league") }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Office league") }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The click only records the start. ChatActivity is then built by hand from that intent,
        // and use destroys it after the block.
        val started = shadowOf(holder).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(ChatActivity::class.java, started).setup().use { controller ->
            val window = controller.get().supportFragmentManager
                .findFragmentByTag(FlowStates.GROUP_CHAT_FLOW_STATE.string) as GroupChatWindowFragment
            await("the group's window") { texts(window.requireView()).contains("Office league") }
        }
        // Clears chat notifications the test may have raised.
        ChatNotificationHelper.clearNotifications(app)
    }

    @Test
    fun theJavaScriptsOneToOneChatFlowShowsThatChatAndAGroupFlowOnItClosesTheScreen() {
        val appId = "chat-activity-dm-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        // User 202 opens a DM channel with 101. The returned channel_url identifies it in the
        // message call and the flow extras.
        val url = service.handle("202", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "DM"); add("user_ids", JsonArray().apply { add("101") })
        }).get("channel_url").asString
        // A MESG message from 202 that the one-to-one window must show.
        service.handle("202", "POST", "group_channels/$url/messages", JsonObject().apply {
            addProperty("message_type", "MESG"); addProperty("message", "Rematch tonight?")
        })
        // the JavaScript app starts the chat's flow by name, with the chat and where it came from
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val jsi = ctx.getNativeModule(D11ReactJSIModuleImpl.NAME) as D11ReactJSIModuleImpl
        // A plain activity resumed on the React context gives startFlow a current activity. The
        // chat intent is then read from that activity's started activities.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ctx.onHostResume(caller)
        // The flow is named by its enum name, with the channel url as groupId and "profile" as
        // screen.
        jsi.startFlow(FlowStates.ONE_TO_ONE_CHAT_FLOW_STATE.name, hashMapOf<String, Serializable>("groupId" to url, "screen" to "profile"))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val window = activity.supportFragmentManager
                .findFragmentByTag(FlowStates.ONE_TO_ONE_CHAT_FLOW_STATE.string) as OneToOneChatWindowFragment
            await("the chat") { texts(window.requireView().also(::layout)).contains("Rematch tonight?") }
            // a group's chat asked for while the one-to-one window shows: the screen closes, no group window opens
            activity.performFlowOperation(GroupChatFlowState("grp-weekend", "chat"))
            assertTrue(activity.isFinishing)
            assertNull(activity.supportFragmentManager.findFragmentByTag(FlowStates.GROUP_CHAT_FLOW_STATE.string))
            assertNull(shadowOf(activity).nextStartedActivity)
        }
        ChatNotificationHelper.clearNotifications(app)
    }
}
