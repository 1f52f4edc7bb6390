/*
 * Keeps a feed channel's cached notification messages in step with read-status changes, and
 * re-checks them when the client returns without a websocket. Construction registers the base
 * collection's handlers plus one extra internal feed-channel handler under a per-instance id. That
 * handler acts only on events for this collection's channel, turning last-read updates and
 * status-update events into edits of cachedMessages followed by one messages-updated notification.
 * unregisterEventHandler removes the extra handler along with the base ones.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.EnterForegroundCommand
import com.sendbird.android.internal.command.NetworkConnectedCommand
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.PollVoteEvent

/**
 * Collection that provides callback events when there are
 * changes to list of notification message or [FeedChannel] the collection handles.
 */
class NotificationCollection internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    withEventDispatcher: (EventDispatcher.() -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    timestamp: Long,
    useCache: Boolean,
    statCollector: StatCollector,
) : BaseMessageCollection<FeedChannel>(
    context,
    channelManager,
    messageManager,
    withEventDispatcher,
    userId,
    channel,
    params,
    timestamp,
    useCache,
    statCollector,
) {
    /**
     * Built from this object's identity hash so the subscription belongs to this instance;
     * unregisterEventHandler must unsubscribe with this same id.
     */
    internal val notificationCollectionGroupChannelHandlerId: String =
        "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    /**
     * Reads back null unless the stored base handler is a NotificationCollectionHandler. A
     * non-null handler is refused with a warning once the collection is disposed, while null is
     * always accepted, so a handler can still be cleared after disposal.
     */
    var notificationCollectionHandler: NotificationCollectionHandler?
        get() = _baseChannelMessageCollectionHandler as? NotificationCollectionHandler
        set(value) {
            if (value != null && isDisposed) {
                Logger.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }
            _baseChannelMessageCollectionHandler = value
        }

    /**
     * Runs after the handler id above is initialized, which registerEventHandler needs when it
     * subscribes.
     */
    init {
        registerEventHandler()
    }

    val feedChannel: FeedChannel get() = _channel

    override fun registerEventHandler() {
        super.registerEventHandler()
        // Subscribed in addition to the base collection's handlers, under the id declared above.
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(object : BaseInternalChannelHandler {
                override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                    handleMessageOffsetTimestampChanged(channel)
                }

                // Only the offset-timestamp change is forwarded; these local and ack callbacks are
                // deliberately no-ops for notifications.
                override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) = Unit
                override fun onLocalMessageCancelled(canceledMessage: BaseMessage) = Unit
                override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) = Unit
                override fun onFeedbackUpdated(message: BaseMessage) = Unit
                override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) = Unit
            }) {
                // A new last-read timestamp marks older cached messages as read, but only for this
                // collection's own channel.
                override fun onMyLastReadUpdated(channel: BaseChannel, timestamp: Long) {
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatusBefore(timestamp)
                    }
                }

                // Received messages are ignored by this extra handler.
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) = Unit

                override fun onNotificationMessageStatusUpdated(channel: BaseChannel, messages: List<BaseMessage>) {
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatus(messages)
                    }
                }
            }
        )
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }

    private fun updateAllNotificationMessageStatusBefore(ts: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$ts)")
        // takeWhile stops at the first message whose createdAt is not below ts, so only the
        // leading run of cachedMessages is checked. For createdAt 100, 200, 300 and ts 250, the
        // first two are checked. Messages already READ are skipped, others are cloned with READ
        // set, and a null clone is dropped.
        val updateTargets = cachedMessages
            .takeWhile { it.createdAt < ts }
            .map {
                when (it.notificationMessageStatus == NotificationMessageStatus.READ) {
                    true -> null
                    false -> BaseMessage.clone(it)?.apply { notificationMessageStatus = NotificationMessageStatus.READ }
                }
            }.filterNotNull()
        // Cache and listener are touched only when at least one message actually changed, and then
        // with one batched event.
        if (updateTargets.isNotEmpty()) {
            cachedMessages.updateAllIfExist(updateTargets)
            notifyMessagesUpdated(
                CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED,
                updateTargets
            )
        }
    }

    private fun updateAllNotificationMessageStatus(messages: List<BaseMessage>) {
        Logger.d(">> updateAllNotificationMessageStatus()")
        // updateIfExist reports whether the message was in the cache, so statuses for messages
        // outside the loaded range cause no callback.
        val updateTargets = messages.filter { cachedMessages.updateIfExist(it) }
        if (updateTargets.isNotEmpty()) {
            notifyMessagesUpdated(
                CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED,
                updateTargets
            )
        }
    }

    @Throws(SendbirdException::class)
    override fun refreshChannelByApi(): FeedChannel {
        return channelManager.getChannel(
            type = ChannelType.FEED,
            url = feedChannel.url,
            refresh = true
        )
    }

    /**
     * Delegates to the base class's checkChanges.
     */
    internal fun refresh() = checkChanges()

    override fun handleCommand(command: Command) {
        // Base handling runs first. Each of the three commands then triggers refresh only when it
        // reports that the websocket is not in use.
        super.handleCommand(command)
        if (command is EnterForegroundCommand) {
            if (!command.isUsingWebSocket) {
                refresh()
            }
        } else if (command is NetworkConnectedCommand) {
            if (!command.isUsingWebSocket) {
                refresh()
            }
        } else if (command is RefreshNotificationCollectionCommand) {
            if (!command.isUsingWebSocket) {
                refresh()
            }
        }
    }
}
