package com.sendbird.android.collection

internal sealed class BaseChannelContext(
    val collectionEventSource: CollectionEventSource,
    val eventDetail: EventDetail
) : Traceable {
    /**
     * Trace name and event origin both come from collectionEventSource.
     */
    override fun getTraceName(): String = collectionEventSource.name

    override fun isFromEvent(): Boolean = collectionEventSource.isFromEvent

    /**
     * Leaves out eventDetail.
     */
    override fun toString(): String =
        "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='${getTraceName()}', isFromEvent=${isFromEvent()})"
}
