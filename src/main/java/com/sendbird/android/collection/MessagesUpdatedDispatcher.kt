/*
 * Delivers updated messages when the channel matches the handler kind. Group channels go to
 * MessageCollectionHandler with a MessageContext, and feed channels go to
 * NotificationCollectionHandler with a NotificationContext. The MessageContext uses the first
 * message's sending status for the whole batch, so the list must hold at least one message.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.message.BaseMessage

internal class MessagesUpdatedDispatcher(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val messages: List<BaseMessage>
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(handler: BaseMessageCollectionHandler) {
        when (handler) {
            is MessageCollectionHandler ->
                if (channel is GroupChannel) {
                    handler.onMessagesUpdated(
                        MessageContext(collectionEventSource, messages[0].sendingStatus),
                        channel,
                        messages
                    )
                }
            is NotificationCollectionHandler ->
                if (channel is FeedChannel) {
                    handler.onMessagesUpdated(
                        NotificationContext(collectionEventSource),
                        channel,
                        messages
                    )
                }
        }
    }
}
