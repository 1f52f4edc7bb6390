/*
 * Checks that the chat activity's group list shows only channels the signed-in user belongs to,
 * together with each channel's latest message, and that tapping a row opens that channel's chat
 * window. Channels are created directly in the in-process chat service before the activity starts.
 * One is made by user 202 with 101 as a member and carries a message; the other is made by 303 for
 * 404 alone. After the list fragment is shown, the test waits for the row text, taps the first row
 * and expects the group chat window with the matching channel URL in its flow state.
 */
package com.app.dream11.chat.groups

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.ChatActivity
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.ui.GroupChatWindowFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
import testing.AppTestRunner

/** The groups list (GroupListFragment, by its class in the chat screen): the user's chats from the chat service; a tap opens the chat. */
@RunWith(AppTestRunner::class)
class GroupListTest {
    private val backend = LocalBackend.startForApp()
    /**
     * The nanoTime suffix gives each run its own chat app id, so channels left by other runs in
     * the process never show up in the list.
     */
    private val appId = "group-list-test-${System.nanoTime()}"

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * Drains the main looper between polls so posted list updates land; fails after 10 s with the
     * name of what was awaited.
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
     * Walks the view tree depth-first and collects the text of every TextView, subclasses
     * included; a row holding a name and a last message yields both strings.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theUsersGroupsAreListedAndATapOpensTheGroup() {
        System.setProperty("app.chat.appId", appId)
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        // Created by 202 with 101 in user_ids; the returned channel_url is what the opened chat
        // must carry.
        val group = service.handle("202", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "GROUP_CHAT"); addProperty("name", "Weekend league")
            add("user_ids", JsonArray().apply { add("101") })
        }).get("channel_url").asString
        // Sent by 202, this message is expected as the row's preview text.
        service.handle("202", "POST", "group_channels/$group/messages", JsonObject().apply {
            addProperty("message_type", "MESG"); addProperty("message", "Who is in?")
        })
        // User 101 is not a member of this channel, so it must not be listed.
        service.handle("303", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "GROUP_CHAT"); addProperty("name", "Not mine")
            add("user_ids", JsonArray().apply { add("404") })
        })

        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().use { controller ->
            val activity = controller.get()
            activity.fragmentHelper.showFragment(GroupListFragment.getInstance(), "groups")
            val list = activity.findViewById<RecyclerView>(R.id.rvChatGroups)
            // The list fills asynchronously, so the test waits for the channel name to appear.
            await("the groups") { texts(list).contains("Weekend league") }
            assertTrue(texts(list).contains("Who is in?"))
            assertFalse(texts(list).contains("Not mine"))

            // Since the other channel is asserted absent, the only row is the league, and child 0
            // is that row.
            list.getChildAt(0).performClick()
            await("the group's chat") { activity.fragmentHelper.getActiveFragment() is GroupChatWindowFragment }
            // The chat window must be opened on the same channel URL the service returned at
            // creation.
            assertEquals(group, (activity.fragmentHelper.getActiveFragment()!!.flowState as BaseChatFlowState).chatUrl)
        }
    }
}
