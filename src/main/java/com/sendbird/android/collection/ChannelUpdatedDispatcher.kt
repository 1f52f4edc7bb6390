/*
 * Delivers a channel update only when the channel type matches the handler kind: group channels go
 * to MessageCollectionHandler and feed channels to NotificationCollectionHandler. Any other
 * pairing, such as a feed channel with a MessageCollectionHandler, is dropped without a call.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class ChannelUpdatedDispatcher(
    private val channel: BaseChannel,
    private val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(handler: BaseMessageCollectionHandler) {
        when (handler) {
            is MessageCollectionHandler ->
                if (channel is GroupChannel) {
                    handler.onChannelUpdated(
                        GroupChannelContext(collectionEventSource, eventDetail),
                        channel
                    )
                }
            is NotificationCollectionHandler ->
                if (channel is FeedChannel) {
                    handler.onChannelUpdated(
                        FeedChannelContext(collectionEventSource, eventDetail),
                        channel
                    )
                }
        }
    }
}
