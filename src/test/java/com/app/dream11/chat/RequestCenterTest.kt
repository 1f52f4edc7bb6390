/*
 * Creates user 101's chat requests in ChatService and launches RequestCenterActivity through the
 * REQUEST_CENTER flow state against a LocalBackend. It checks that only the invited channel is
 * listed, together with its last message. It then has the activity handle a
 * MessageRequestFormFlowstate and waits for the form bottom sheet to show the opponent's team name
 * from the backend. Finally it types a message that carries a phone number and checks that the
 * sheet shows the refusal, stays added and sends no request.
 */
package com.app.dream11.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import chatservice.ChatService
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.ui.MessageRequestFormBottomSheet
import com.app.dream11.chat.ui.RequestCenterActivity
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import o.DeviceProvider
import org.json.JSONArray
import org.json.JSONObject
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

/**
 * The chat request centre (REQUEST_CENTER): it lists the chats that others asked the user for (channels the user is
 * invited to), with their last message. The message request form opens on it; a message that carries a phone
 * number is refused there, and nothing is sent.
 */
@RunWith(AppTestRunner::class)
class RequestCenterTest {
    /**
     * A new backend per test instance; stop() shuts it and clears the properties set for it.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
        System.clearProperty("app.chat.appId")
    }

    /**
     * Polls done() while idling the main looper so posted UI work runs; throws after 10 seconds.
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
     * Collects the text of every TextView under view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsTheChatRequestsAndTheRequestFormRefusesAPhoneNumber() {
        // A unique app id, set as the property and used for ChatService.forApp, so the activity
        // and the test share one chat app.
        val appId = "requests-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        // User 202 asks user 101 for a chat: a DM channel that 101 is invited to, with 202's first message.
        val service = ChatService.forApp(appId)
        // User 202 makes the request channel, and its first message becomes the last message
        // shown.
        val url = service.handle("202", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "DM"); add("invited_user_ids", JsonArray().apply { add("101") })
        }).get("channel_url").asString
        service.handle("202", "POST", "group_channels/$url/messages", JsonObject().apply {
            addProperty("message_type", "MESG"); addProperty("message", "Up for a head-to-head?")
        })
        // A channel that 101 has joined is no request.
        service.handle("303", "POST", "group_channels", JsonObject().apply {
            addProperty("custom_type", "DM"); add("user_ids", JsonArray().apply { add("101") })
        })

        // The intent targets the flow state's parent activity and carries the flow state under
        // FLOW_STATE.
        val intent = Intent(RuntimeEnvironment.getApplication(), FlowStates.REQUEST_CENTER.parentActivity)
            .putExtra(BaseActivity.FLOW_STATE, FlowState(FlowStates.REQUEST_CENTER))
        val activity = Robolectric.buildActivity(RequestCenterActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_request_center)
        // A count of exactly 1 proves that 303's channel, which 101 has joined, is left out.
        await("requests") { list.adapter?.itemCount == 1 }
        // RecyclerView only creates rows during a layout pass, so it is measured and laid out at
        // 1080 by 1920 before getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("Up for a head-to-head?",
            list.getChildAt(0).findViewById<TextView>(R.id.tv_request_last_message).text.toString())

        // The form to ask user 202 for a chat, on the same screen.
        backend.data.put("user", JSONObject().put("__typename", "User").put("userGuid", "guid-202")
            .put("teamName", "Riya XI").put("name", "Riya").put("relationStatus", "BOTH")
            .put("profilePic", JSONArray().put(JSONObject().put("__typename", "ProfilePic").put("src", "https://pic/202"))))
        // Had the form sent a request, the backend would add the request's userGuid to this entry.
        backend.data.put("sendMessageRequestV2", JSONObject().put("__typename", "SendMessageRequestResult")
            .put("channelUrl", "dm-101-202").put("customType", "DM"))
        // handleFlowState returns true when the activity takes the form's flow state.
        assertTrue(activity.handleFlowState(MessageRequestFormFlowstate(202, "request_center")))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("message_request_form") as MessageRequestFormBottomSheet
        // The team name appears once the sheet has fetched user 202 from the backend.
        await("form") { sheet.view?.findViewById<TextView>(R.id.tv_message_request_team_name)?.text.toString() == "Riya XI" }
        val root = sheet.requireView()
        root.findViewById<EditText>(R.id.et_message_request).setText("Call me on 98765 43210")
        assertTrue(root.findViewById<View>(R.id.btn_message_request_send).performClick())
        // The refusal text is looked for anywhere in the dialog's decor view.
        await("refused") { texts(sheet.dialog!!.window!!.decorView).contains("Only text can be sent: no phone numbers or links") }
        // No userGuid on the stored response means no send request reached the backend.
        assertFalse(backend.data.getJSONObject("sendMessageRequestV2").has("userGuid"))
        assertTrue(sheet.isAdded)
    }
}
