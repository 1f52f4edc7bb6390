/*
 * Runs the group chat window presenter end to end against the chat service for this test's app id.
 * User 101, whose ids are in device storage, connects and creates a group. User 202 joins it and
 * posts first through direct service calls. Only then is the presenter created, resumed and
 * started for that group, and its page view model is polled until the channel, the group's name,
 * both participants and the earlier message appear. A sent text must reach 202's event stream and
 * show as a SENT item of its own. A message from 202 must show with 202 as the sender. An empty
 * send must produce a screen error and leave one FAILED item.
 */
package com.app.dream11.chat

import android.os.Looper
import chatservice.ChatService
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.models.ChatMessageState
import com.app.dream11.dream11.DreamApplication
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import o.GroupChatWindowPresenterFactory
import o.ScreenError
import o.DeviceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The group chat window's presenter as its screen drives it: started for a group's flow state it opens the group
 * and its messages; what the user sends reaches the other member, what the other member sends shows in the window,
 * and an empty message is refused with the chat service's error.
 */
@RunWith(AppTestRunner::class)
class GroupChatWindowPresenterTest {
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    @Test
    fun opensTheGroupSendsAndReceivesAndRefusesAnEmptyMessage() {
        val appId = "window-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val context = RuntimeEnvironment.getApplication()
        DeviceProvider.get(context).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        // Looked up with the same id that was just put in the property, so this handle and the app
        // use the same chat app id.
        val service = ChatService.forApp(appId)
        val otherEvents = CopyOnWriteArrayList<JsonObject>()
        // Collects every event delivered to user 202. Later waits look for a cmd of "MESG" to
        // confirm that a message reached 202.
        service.connect("202", "token-202") { otherEvents.add(it) }
        val feature = DreamApplication.instance.getHaptikSdk().getChatFeature()
        val created = CopyOnWriteArrayList<Any>()
        // flatMap makes sure the group is requested only after connectChat emits. Success and
        // error both go into created, so the wait ends either way. If an error arrived, the cast
        // on the next line fails.
        feature.connectChat().flatMap { feature.requestGroupCreate("Weekend league", "", null, "GROUP_CHAT") }
            .subscribe({ created.add(it) }, { created.add(it) })
        await("group") { created.isNotEmpty() }
        val url = (created[0] as IGroupChatChannel).getChannelUrl()
        // 202 joins and posts before the presenter exists, so "Hi all" can only reach the window
        // through the history the presenter loads.
        service.handle("202", "PUT", "group_channels/$url/join", JsonObject())
        service.handle("202", "POST", "group_channels/$url/messages", JsonObject().apply {
            addProperty("message_type", "MESG"); addProperty("message", "Hi all")
        })

        val presenter = GroupChatWindowPresenterFactory.getInstance().invoke()
        val errors = CopyOnWriteArrayList<ScreenError>()
        presenter.onCreateView(Consumer { })
        // Only the third callback does anything: it collects the ScreenErrors the presenter
        // reports.
        presenter.onResume({}, {}, { errors.add(it) }, {}, {}, {}, {})
        presenter.onStart(GroupChatFlowState(url, "chat_list"))
        // onStart loads the channel asynchronously, so the window's fields are read only after
        // groupChatChannel is set.
        await("channel") { presenter.pageVM.groupChatChannel != null }
        val window = presenter.pageVM.chatWindowVM
        assertEquals("Weekend league", window.groupName.get())
        // Two participants: user 101, who created the group, and user 202, who joined it.
        assertEquals(2, window.numberOfParticipants)
        await("history") { window.messages.allItems().any { it.iMessage.message == "Hi all" } }

        presenter.onSendTextMessageRequested("Who's in for Sunday?", null)
        await("delivered") { otherEvents.any { it.get("cmd").asString == "MESG" } }
        assertEquals("Who's in for Sunday?", otherEvents.first { it.get("cmd").asString == "MESG" }.get("message").asString)
        // The item first appears before the service confirms it, so the wait also requires the
        // SENT state.
        await("sent") { window.messages.allItems().any { it.iMessage.message == "Who's in for Sunday?" && it.messageState.get() == ChatMessageState.SENT } }
        assertTrue(window.messages.allItems().first { it.iMessage.message == "Who's in for Sunday?" }.isSentBySelf)

        service.handle("202", "POST", "group_channels/$url/messages", JsonObject().apply {
            addProperty("message_type", "MESG"); addProperty("message", "Me!")
        })
        await("received") { window.messages.allItems().any { it.iMessage.message == "Me!" } }
        val received = window.messages.allItems().first { it.iMessage.message == "Me!" }
        // Messages from the other member keep 202 as their sender id.
        assertEquals("202", received.getSenderId())

        // An empty text is refused with error code 400111, and the refused message stays in the
        // window as the only FAILED item.
        presenter.onSendTextMessageRequested("", null)
        await("refused") { errors.isNotEmpty() }
        assertEquals("400111", errors[0].errorModel.error.code)
        assertEquals(1, window.messages.allItems().count { it.messageState.get() == ChatMessageState.FAILED })
        // The other member's messages came while the app was in the background: their notifications are cleared.
        ChatNotificationHelper.clearNotifications(context)
    }
}
