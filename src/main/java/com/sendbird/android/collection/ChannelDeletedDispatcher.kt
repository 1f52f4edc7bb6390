/*
 * Delivers a channel deletion to a collection handler, wrapping the source and detail in the
 * context type that handler kind expects. MessageCollectionHandler gets a group-channel context
 * and NotificationCollectionHandler gets a feed-channel context. Any other handler type gets no
 * call.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class ChannelDeletedDispatcher(
    private val collectionEventSource: CollectionEventSource,
    private val eventDetail: EventDetail,
    private val channelUrl: String
) : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(handler: BaseMessageCollectionHandler) {
        when (handler) {
            is MessageCollectionHandler ->
                handler.onChannelDeleted(
                    GroupChannelContext(collectionEventSource, eventDetail),
                    channelUrl
                )
            is NotificationCollectionHandler ->
                handler.onChannelDeleted(
                    FeedChannelContext(collectionEventSource, eventDetail),
                    channelUrl
                )
        }
    }
}
