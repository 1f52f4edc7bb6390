/*
 * Sealed, traceable context pairing a collection event source with event detail; its trace name
 * and event-origin flag both come from that source.
 */
package com.sendbird.android.collection

sealed class BaseChannelContext(
    val collectionEventSource: CollectionEventSource,
    internal val eventDetail: EventDetail
) : Traceable {
    override val traceName: String get() = collectionEventSource.name

    override fun isFromEvent(): Boolean = collectionEventSource.isFromEvent()

    /**
     * Leaves out eventDetail and shows only the source and the two values derived from it.
     */
    override fun toString(): String =
        "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=${isFromEvent()})"
}
