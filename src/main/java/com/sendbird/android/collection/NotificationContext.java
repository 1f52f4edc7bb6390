/*
 * A message context built from only an event source. Null fills the base context's second
 * argument, and toString prefixes the base description.
 */
package com.sendbird.android.collection;

public final class NotificationContext extends BaseMessageContext {
    public NotificationContext(CollectionEventSource collectionEventSource) {
        super(collectionEventSource, null);
    }

    @Override  // com.sendbird.android.collection.BaseMessageContext
    public String toString() {
        return "NotificationContext() " + super.toString();
    }
}
