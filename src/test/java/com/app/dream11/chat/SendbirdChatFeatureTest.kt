/*
 * Runs the app's chat feature, taken from DreamApplication, against ChatService. User 101
 * connects, creates a group that user 202 joins, opens it and sends messages, then receives 202's
 * message both as an event and as a notification. Two tests feed chat push payloads straight into
 * D11PushNotificationService, with the activity manager reporting no running processes, and check
 * the notifications posted and their links. The last test opens a DM channel with
 * getOneOnChannelById and checks that a group URL fails there. Observables are collected into
 * lists that await polls while idling the main looper.
 */
package com.app.dream11.chat

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import chatservice.ChatService
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.interfaces.ITextMessage
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.app.dream11.chat.sendbird.MessageEvent
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import io.reactivex.Observable
import o.DeviceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat from the app's start: the app's chat feature (DreamApplication's, over the chat SDK and the chat
 * service stand-in) connects the signed-in user, makes a group that a second user joins, opens it and sends
 * messages that the second user gets; an empty message is refused; the second user's message reaches the
 * feature and, with the app in the background, becomes a notification.
 */
@RunWith(AppTestRunner::class)
class SendbirdChatFeatureTest {
    /**
     * Polls done() while idling the main looper; throws IllegalStateException after 10 seconds.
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
     * Items and a terminal error both land in one list, so a test can wait on its size and check
     * whether an element is a Throwable; completion adds nothing.
     */
    private fun <T : Any> Observable<T>.collect(): CopyOnWriteArrayList<Any> {
        val out = CopyOnWriteArrayList<Any>()
        subscribe({ out.add(it) }, { out.add(it) })
        return out
    }

    @Test
    fun connectsMakesAGroupAndSendsMessagesThatTheOtherMemberGets() {
        // A unique app id per test, set as the property and passed to ChatService.forApp.
        val appId = "chat-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        val context = RuntimeEnvironment.getApplication()
        // The signed-in user 101, its chat login as stored earlier, its push token already registered.
        DeviceProvider.get(context).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        val otherEvents = CopyOnWriteArrayList<JsonObject>()
        // User 202 connects before anything is sent, so it receives the MESG events.
        service.connect("202", "token-202") { otherEvents.add(it) }

        val feature = DreamApplication.instance.getHaptikSdk().getChatFeature()
        // connectChat emits the connected IChatUser, whose id must be the stored 101.
        val connected = feature.connectChat().collect()
        await("connect") { connected.isNotEmpty() }
        assertEquals("101", (connected[0] as IChatUser).userId)
        assertTrue(feature.isConnected())

        // Takes a name, a description, null and the custom type GROUP_CHAT; the result is the
        // created IGroupChatChannel.
        val created = feature.requestGroupCreate("Weekend league", "Friends only", null, "GROUP_CHAT").collect()
        await("group") { created.isNotEmpty() }
        val url = (created[0] as IGroupChatChannel).getChannelUrl()
        // 202 joins through the service before the group is opened, so the opened channel counts 2
        // members, and 101 as creator is an operator.
        service.handle("202", "PUT", "group_channels/$url/join", JsonObject())

        val opened = feature.getGroupChannelById(url).collect()
        await("open") { opened.isNotEmpty() }
        val channel = opened[0] as IGroupChatChannel
        assertEquals("Weekend league", channel.channelName)
        assertEquals("Friends only", channel.getChannelDescription())
        assertTrue(channel.isUserOperator)
        assertEquals(2, channel.getMemberCount())

        // One send emits PENDING, then MESSAGE_SENT, so waiting for two events covers the whole
        // send.
        val sent = channel.sendTextMessage("Who's in for Sunday?", null, "", null).collect()
        await("sent") { sent.size == 2 }
        assertEquals(listOf(MessageEvent.PENDING, MessageEvent.MESSAGE_SENT), sent.map { (it as ChatChannelMessageEvent).event })
        await("delivered") { otherEvents.any { it.get("cmd").asString == "MESG" } }
        val delivered = otherEvents.first { it.get("cmd").asString == "MESG" }
        assertEquals("Who's in for Sunday?", delivered.get("message").asString)
        assertEquals("101", delivered.getAsJsonObject("user").get("user_id").asString)

        // Empty text ends in an ERROR event whose error is an ErrorModel carrying the service's
        // code 400111.
        val refused = channel.sendTextMessage("", null, "", null).collect()
        await("refused") { refused.any { (it as ChatChannelMessageEvent).event == MessageEvent.ERROR } }
        val error = refused.map { it as ChatChannelMessageEvent }.first { it.event == MessageEvent.ERROR }.error as ErrorModel
        assertEquals("400111", error.error.code)

        // Subscribed before 202 posts, so the GroupMessageEvent cannot be missed.
        val received = feature.subscribeMessageEvents().collect()
        service.handle("202", "POST", "group_channels/$url/messages", JsonObject().apply {
            addProperty("message_type", "MESG"); addProperty("message", "Me!")
        })
        await("received") { received.isNotEmpty() }
        val event = received[0] as GroupMessageEvent
        assertEquals(url, event.channelUrl)
        assertEquals("Me!", (event.newMessage as ITextMessage).message)
        assertEquals("202", event.newMessage.senderId)
        // The same message also posts a notification titled with the group's name.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        await("notification") { notifications.allNotifications.any { it.extras.getString("android.title") == "Weekend league" } }
    }

    @Test
    fun aChatPushBecomesANotification() {
        val context = RuntimeEnvironment.getApplication()
        // The activity manager reports no running processes before the service handles pushes.
        shadowOf(context.getSystemService(android.app.ActivityManager::class.java)).setProcesses(emptyList())
        val push = """{"channel":{"channel_url":"group-1","name":"Weekend league","custom_type":"GROUP_CHAT"},
            "sender":{"id":"202","name":"Riya"},"message_id":"9","message":"Me!","custom_type":""}"""
        val service = Robolectric.buildService(D11PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("sendbird", push) }))
        // A payload that is not JSON posts nothing, so exactly one notification remains.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("sendbird", "not json") }))

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        await("notification") { manager.allNotifications.isNotEmpty() }
        val notifications = manager.allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Weekend league", notifications[0].extras.getString("android.title"))
    }

    @Test
    fun aChatPostedAgainAfterTheTrayWasClearedKeepsItsOwnLink() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(android.app.ActivityManager::class.java)).setProcesses(emptyList())
        // Starts from an empty tray, so the dm-1 notification is one this test posted.
        ChatNotificationHelper.clearNotifications(context)
        val service = Robolectric.buildService(D11PushNotificationService::class.java).create().get()
        // Posts a push for a channel URL and custom type; id serves as both the message id and the
        // chat's name suffix.
        fun push(url: String, type: String, id: Int) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("sendbird", """{"channel":{"channel_url":"$url","name":"Chat $id","custom_type":"$type"},
                "sender":{"id":"202","name":"Riya"},"message_id":"$id","message":"Me!","custom_type":""}""")
        }))
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        push("dm-1", "DM", 1)
        // Notifications are posted under the hash code of the channel URL, which is how dm-1's is
        // found.
        await("the direct chat's notification") { manager.getNotification("dm-1".hashCode()) != null }
        ChatNotificationHelper.clearGroupNotification(context, "another-chat")
        // a group's message posts the cleared direct chat again, still with the direct chat's page
        push("group-1", "GROUP_CHAT", 2)
        await("the direct chat posted again") { manager.getNotification("dm-1".hashCode()) != null }
        // The content intent's data must still end with the DM route and groupId=dm-1, not the
        // group's.
        val link = shadowOf(manager.getNotification("dm-1".hashCode()).contentIntent).savedIntent.dataString
        assertTrue(link, link!!.endsWith("/DM?groupId=dm-1"))
    }

    @Test
    fun opensAOneToOneChatWithItsOpponentAndSendsToIt() {
        val appId = "dm-test-${System.nanoTime()}"
        System.setProperty("app.chat.appId", appId)
        DeviceProvider.get(RuntimeEnvironment.getApplication()).getStorage().apply {
            putInt("user_id", 101); putString("sb_user_id", "101"); putString("sb_user_token", "token-101")
            setNotificationTokenRegistered(true)
        }
        val service = ChatService.forApp(appId)
        val otherEvents = CopyOnWriteArrayList<JsonObject>()
        service.connect("202", "token-202") { otherEvents.add(it) }
        // A distinct DM channel with 101 as a joined member, so both sides start in the joined
        // state.
        val url = service.handle("202", "POST", "group_channels", JsonObject().apply {
            add("user_ids", com.google.gson.JsonArray().apply { add("101") })
            addProperty("is_distinct", true); addProperty("custom_type", "DM")
        }).get("channel_url").asString

        val feature = DreamApplication.instance.getHaptikSdk().getChatFeature()
        // flatMap opens the DM only after connectChat has emitted, because the channel cannot be
        // fetched before connecting.
        val opened = feature.connectChat().flatMap { feature.getOneOnChannelById(url) }.collect()
        await("open") { opened.isNotEmpty() }
        val channel = opened[0] as IOneToOneChatChannel
        assertEquals("202", channel.opponent!!.userId)
        assertTrue(channel.isDM && channel.amInJoinedState() && channel.isOpponentInJoinedState())
        // A DM makes neither side an operator.
        assertFalse(channel.isUserOperator)

        val sent = channel.sendTextMessage("Good luck today", null, "", null).collect()
        await("sent") { sent.any { (it as ChatChannelMessageEvent).event == MessageEvent.MESSAGE_SENT } }
        await("delivered") { otherEvents.any { it.get("cmd").asString == "MESG" } }
        assertEquals("Good luck today", otherEvents.first { it.get("cmd").asString == "MESG" }.get("message").asString)
        // A group's URL is no one-to-one chat: the cast fails and reaches the subscriber as an error.
        val group = feature.requestGroupCreate("Weekend league", "", null, "GROUP_CHAT")
            .flatMap { feature.getOneOnChannelById(it.getChannelUrl()) }.collect()
        await("not a one-to-one chat") { group.isNotEmpty() }
        assertTrue(group[0] is ClassCastException)
    }
}
