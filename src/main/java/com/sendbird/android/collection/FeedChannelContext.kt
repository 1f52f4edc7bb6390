package com.sendbird.android.collection

/**
 * Channel context that contains the context needed
 * to synchronize [BaseMessage]s for [FeedChannel]
 */
class FeedChannelContext
@JvmOverloads public constructor(
    collectionEventSource: CollectionEventSource,
    eventDetail: EventDetail = EventDetail.None
) : BaseChannelContext(collectionEventSource, eventDetail) {
    public override fun toString(): String = "FeedChannelContext() ${super.toString()}"
}
