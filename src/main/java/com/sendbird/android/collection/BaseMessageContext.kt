/*
 * Carries the event source of a collection event to handlers and exposes its trace name and origin
 * through Traceable.
 */
package com.sendbird.android.collection

public sealed class BaseMessageContext(
    public val collectionEventSource: CollectionEventSource
) : Traceable {

    override val traceName: String get() = collectionEventSource.name

    override fun isFromEvent(): Boolean = collectionEventSource.isFromEvent()

    override fun toString(): String =
        "BaseMessageContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=${isFromEvent()})"
}
