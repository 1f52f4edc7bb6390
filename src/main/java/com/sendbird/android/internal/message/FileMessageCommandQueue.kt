/*
 * Sends queued file messages one at a time per channel, in the order they were queued, so uploads
 * that finish out of order still go out in FIFO order. enqueue stores an Item in the channel's
 * queue and calls sendFileMessageWithOrder. That method sets a per-channel busy flag and sends the
 * head item only once its command is set. Otherwise it clears the flag and returns until it is
 * called again. sendFileMessage sends the command through the channel manager's request queue,
 * turns the reply into a BaseFileMessage and updates cached state. Its completion runs the item's
 * handler, clears the busy flag and sends the next item.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest
import com.sendbird.android.internal.network.commands.ws.CommandFallbackApiHandler
import com.sendbird.android.internal.network.commands.ws.ReceivedFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedNewMessageCommand
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.SendingStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap

/**
 * Both maps are keyed by the BaseChannel object itself, so lookups depend on BaseChannel's equals
 * and hashCode.
 */
internal class FileMessageCommandQueue(
    val context: SendbirdContext,
    val channelManager: ChannelManager,
) {
    /**
     * A null command means the item is not ready to send yet. The handler receives the result and
     * whether it came from the fallback API. Because this is a data class, queue removal compares
     * all four properties, including the mutable command.
     */
    internal data class Item(
        val pendingMessage: BaseFileMessage,
        val useFallbackApi: Boolean,
        var command: SendFileMessageCommand?,
        val handler: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit,
    ) {
        /**
         * Prints only the request id of the pending message, rather than the whole message and the
         * handler lambda.
         */
        override fun toString(): String =
            "Item(requestId=${pendingMessage.requestId}, useFallbackApi=$useFallbackApi, command=$command)"
    }

    /**
     * Holds one FIFO queue per channel. An item stays queued until it is taken for sending or
     * removed through remove.
     */
    private val sendingFileMessagesMap: ConcurrentMap<BaseChannel, ConcurrentLinkedQueue<Item>> = ConcurrentHashMap()
    /**
     * Is true while a channel has a send in flight or is claiming its next item. It is cleared on
     * completion or when the head item is not ready.
     */
    internal val isSendingFileMessageMap: ConcurrentMap<BaseChannel, Boolean> = ConcurrentHashMap()

    /**
     * Adds a file message to the queue for the given channel.
     */
    internal fun enqueue(channel: BaseChannel, item: Item) {
        Logger.dev("enqueue(channelUrl: ${channel.url}, item: $item)")
        // ConcurrentMap.getOrPut stores a value only if the key is absent, so concurrent enqueues
        // for one channel end up adding to the same queue.
        val queue = sendingFileMessagesMap.getOrPut(channel, ::ConcurrentLinkedQueue)
        // Locks the queue so that the add cannot interleave with the peek-then-remove step in
        // sendFileMessageWithOrder.
        synchronized(queue) {
            queue.add(item)
        }
        // Returns at once if the channel is already sending or its head item has no command yet.
        sendFileMessageWithOrder(channel)
    }

    /**
     * Remove a file message from the sending queue.
     */
    internal fun remove(channel: BaseChannel, item: Item) {
        Logger.dev("remove(channelUrl: ${channel.url}, item: $item)")
        sendingFileMessagesMap[channel]?.let { queue ->
            synchronized(queue) {
                queue.remove(item)
            }
        }
    }

    /**
     * Sends the next ready file message queued for the given channel,
     * processing the queue in FIFO order with recursive calls.
     */
    internal fun sendFileMessageWithOrder(channel: BaseChannel) {
        // The instance-wide lock makes the check and set of the busy flag atomic across all
        // channels. It is reentrant, so the recursive call from the completion callback can take
        // it again.
        synchronized(this) {
            if (isSendingFileMessageMap[channel] == true) {
                Logger.dev("sendFileMessageWithOrder: return early because it's already sending")
                return
            }

            isSendingFileMessageMap[channel] = true
            val sendingMessages = sendingFileMessagesMap[channel]
            if (sendingMessages == null) {
                Logger.dev("sendFileMessageWithOrder: return early because the queue for the corresponding channel URL does not exist")
                return
            }

            val item = synchronized(sendingMessages) {
                // Only the head is examined. For example, with A (command null) ahead of B
                // (command set), nothing is sent, so B never overtakes A.
                val peeked = sendingMessages.peek()
                Logger.dev("sendFileMessageWithOrder: peeked: $peeked, ${peeked.takeIf { it != null }?.let { "reqId=${it.pendingMessage.requestId}, Ready=${it.command != null}" }}")

                (
                    peeked.takeIf { it != null && it.command != null }
                        ?: run {
                            Logger.dev("sendFileMessageWithOrder: command is null. waiting for upload to complete. $peeked")
                            // Clears the flag before returning, so a later call can retry once the
                            // head item has its command.
                            isSendingFileMessageMap[channel] = false
                            return
                        }
                    ).apply { sendingMessages.remove(peeked) }
            }

            // Cannot be null after the check above. It only gives a non-null local for the call
            // below.
            val command = item.command ?: return

            // The order matters: the handler runs first, then the flag is cleared, then the next
            // item is started. This keeps at most one send in flight per channel.
            sendFileMessage(channel, command, item) { result, fromFallbackApi ->
                Logger.dev("sendFileMessageWithOrder: onSent $result, fromApi=$fromFallbackApi")
                item.handler(result, fromFallbackApi)
                isSendingFileMessageMap[channel] = false
                sendFileMessageWithOrder(channel)
            }
        }
    }

    /**
     * Sends file message
     */
    private fun sendFileMessage(
        channel: BaseChannel,
        command: SendFileMessageCommand,
        item: Item,
        listener: (Either<BaseFileMessage, SendbirdException>, fromApi: Boolean) -> Unit,
    ) {
        // Attaches a REST fallback only for items that request it. Otherwise it assigns null,
        // which drops any handler already on the command.
        command.fallbackApiHandler = if (item.useFallbackApi) {
            val isOpenChannel = item.pendingMessage.isOpenChannel
            CommandFallbackApiHandler {
                // Runs the blocking HTTP send, with the request built from the command, whether
                // the channel is an open channel, and the current user.
                sendFileMessageApiBlocking(command.toSendFileMessageRequest(isOpenChannel, context.currentUser))
            }
        } else {
            null
        }
        channelManager.requestQueue.send(
            true,
            command,
        ) { commandResult ->
            commandResult.onSuccess { commandResponse ->
                if (commandResponse !is ReceivedNewMessageCommand) {
                    // Any reply other than ReceivedNewMessageCommand becomes a malformed-data
                    // failure instead of a message.
                    SendbirdMalformedDataException(
                        "Failed to parse response in sendMessage(). sendCommand=${command.payload}, received=$commandResponse",
                    ).also {
                        Logger.w(it.message)
                    }.let {
                        Response.Failure<BaseMessage, SendbirdException>(it)
                    }
                } else {
                    // Wraps message creation and the state updates, so that exceptions thrown here
                    // become failures that are handled at the getOrElse below.
                    runCatching {
                        MessageFactory.createMessage(
                            channelManager.context,
                            channelManager,
                            commandResponse,
                        )
                    }.mapCatching { message ->
                        if (message !is BaseFileMessage) {
                            SendbirdMalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${commandResponse.payload}]")
                                .also { Logger.w(it.message) }.let { throw it }
                        }
                        /**
                         * Updates the current user's properties if the message was sent by the current user.
                         */
                        val currentUser = channelManager.context.currentUser
                        // Only messages sent by the current user, with a sender present, refresh
                        // the current user's properties.
                        if (message.belongsTo(currentUser) && message._sender != null) {
                            currentUser?.updateProperties(message._sender!!)
                        }
                        // Only group and feed channels update member, last-message and cache
                        // state. Other channel types skip straight to success.
                        if (channel is GroupChannel || channel is FeedChannel) {
                            eitherGroupOrFeed(channel) { groupChannel ->
                                val result = groupChannel.run {
                                    val sender = message._sender
                                    // Looks up the member by the sender's user id and copies the
                                    // sender's newer properties onto that member.
                                    this.getMember(sender?.userId).also {
                                        if (sender != null && it != null) {
                                            it.updateProperties(sender)
                                        }
                                    }
                                    // The channel is upserted into the cache only when this
                                    // message actually became the channel's last message.
                                    setLastMessageByCreatedAt(message).also { lastMessageUpdated ->
                                        if (lastMessageUpdated) {
                                            channelManager.channelCacheManager.upsertChannel(channel)
                                        }
                                    }
                                }
                                // The message is upserted and listeners are notified whether or
                                // not the last message changed.
                                channelManager.channelCacheManager.upsertMessagesAndNotify(
                                    channel,
                                    listOf(message),
                                )
                                result
                            }
                                ?.takeIf { it == true }
                                ?.apply {
                                    // Broadcasts onChannelChanged only when the block returned
                                    // true, that is, when the last message was updated.
                                    channelManager.broadcast {
                                        it.onChannelChanged(
                                            channel,
                                        )
                                    }
                                }
                        }
                        Response.Success(message)
                    }.getOrElse {
                        // A SendbirdException becomes a Failure. Any other throwable is rethrown
                        // out of the callback.
                        Response.Failure<BaseMessage, SendbirdException>(it as? SendbirdException ?: throw it)
                    }
                }.let {
                    // A reply of the wrong type is reported with fromFallbackApi set to false.
                    val fromFallbackApi = if (commandResponse is ReceivedNewMessageCommand) commandResponse.fromFallbackApi else false
                    Logger.dev("send command result: $it, fromFallbackApi: $fromFallbackApi")
                    when (it) {
                        is Response.Success -> {
                            (it.value as BaseFileMessage).apply {
                                // Marks the message as succeeded before handing it to the
                                // listener.
                                this.sendingStatus = SendingStatus.SUCCEEDED
                            }.let {
                                listener(Either.Left(it), fromFallbackApi)
                            }
                        }

                        is Response.Failure -> listener(Either.Right(it.e), fromFallbackApi)
                    }
                }
            }.onFailure {
                // A failed command still reports whether the failure came from the fallback API.
                val fromFallbackApi = it.fromFallbackApi
                Logger.dev("send command result: $it, fromFallbackApi: $fromFallbackApi")
                listener(Either.Right(it.e), fromFallbackApi)
            }
        }
    }

    /**
     * Blocks on the request future. Exceptions from the send or from get are wrapped in
     * SendbirdException. A success is turned into a ReceivedFileMessageCommand built from the
     * response's string form and flagged as coming from the fallback API. A failure rethrows its
     * own exception.
     */
    private fun sendFileMessageApiBlocking(request: SendFileMessageRequest): ReceivedFileMessageCommand {
        val response = try {
            context.requestQueue.send(request, request.requestId).get()
        } catch (e: Exception) {
            throw SendbirdException(e)
        }

        return when (response) {
            is Response.Success -> ReceivedFileMessageCommand(
                response.value.toString(),
                fromFallbackApi = true,
            )
            is Response.Failure -> throw response.e
        }
    }
}
