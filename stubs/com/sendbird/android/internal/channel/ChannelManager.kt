// Stand-in for the chat SDK's channel manager (com.sendbird.android.internal.channel), which no registry serves:
// keeps one GroupChannel object per channel URL, applies what the chat service sends (answers and events) to
// it, and hands each event on to the channel handlers and the open collections. Runs on the main thread.
package com.sendbird.android.internal.channel

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.user.User
import java.util.concurrent.CopyOnWriteArrayList

class ChannelManager(private val context: SendbirdContext) {
    private val channels = HashMap<String, GroupChannel>()
    val channelHandlers = LinkedHashMap<String, BaseChannelHandler>()
    internal val messageCollections = CopyOnWriteArrayList<MessageCollection>()
    internal val channelCollections = CopyOnWriteArrayList<GroupChannelCollection>()

    /** The one channel object for this JSON's URL, made or brought up to date. */
    fun upsert(obj: JsonObject): GroupChannel {
        val url = obj.get("channel_url").asString
        return channels[url]?.also { it.update(obj) } ?: GroupChannel(context, obj).also { channels[url] = it }
    }

    fun clearCache() = channels.clear()

    private fun handlers() = channelHandlers.values.toList()

    /** An event that the service pushed. */
    fun onEvent(event: JsonObject) {
        val channel = event.getAsJsonObject("channel")?.let { upsert(it) } ?: return
        val user = event.getAsJsonObject("user")?.let { User(it) }
        // No branch here calls onUserMuted or onUserReceivedInvitation, which the SDK raises when
        // a member is muted or users are invited to the channel.
        when (event.get("cmd").asString) {
            "MESG", "FILE", "ADMM" -> {
                val message = BaseMessage.create(context, this, event) ?: return
                channel.lastMessage = message
                handlers().forEach { it.onMessageReceived(channel, message) }
                messageCollections.filter { it.channel.url == channel.url }.forEach { it.onMessageReceived(message) }
                channelCollections.forEach { it.onChannelChanged(channel) }
            }
            "MRCT" -> {
                val reaction = ReactionEvent(event)
                handlers().forEach { it.onReactionUpdated(channel, reaction) }
                messageCollections.filter { it.channel.url == channel.url }.forEach { it.onReactionUpdated(reaction) }
            }
            "TPST" -> {
                if (user == null || user.userId == context.currentUser?.userId) return
                if (event.get("typing").asBoolean) channel.typing[user.userId] = user else channel.typing.remove(user.userId)
                handlers().filterIsInstance<GroupChannelHandler>().forEach { it.onTypingStatusUpdated(channel) }
            }
            "JOIN" -> if (user != null) {
                handlers().filterIsInstance<GroupChannelHandler>().forEach { it.onUserJoined(channel, user) }
                channelCollections.forEach { it.onChannelChanged(channel) }
            }
            "LEAV" -> if (user != null) {
                handlers().filterIsInstance<GroupChannelHandler>().forEach { it.onUserLeft(channel, user) }
                channelCollections.forEach { it.onChannelChanged(channel) }
            }
            "FRZE" -> handlers().forEach { it.onChannelFrozen(channel) }
            "UFRZ" -> handlers().forEach { it.onChannelUnfrozen(channel) }
            else -> messageCollections.filter { it.channel.url == channel.url }.forEach { it.onChannelChanged() }
        }
    }

    internal fun onPending(channel: BaseChannel, message: BaseMessage) =
        messageCollections.filter { it.channel.url == channel.url }.forEach { it.onPending(message) }

    internal fun onSent(channel: BaseChannel, pending: BaseMessage, sent: BaseMessage) {
        (channel as? GroupChannel)?.lastMessage = sent
        messageCollections.filter { it.channel.url == channel.url }.forEach { it.onSent(pending, sent) }
    }

    internal fun onFailed(channel: BaseChannel, message: BaseMessage) =
        messageCollections.filter { it.channel.url == channel.url }.forEach { it.onFailed(message) }
}
