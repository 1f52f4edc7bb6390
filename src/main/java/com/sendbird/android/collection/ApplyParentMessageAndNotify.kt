/*
 * Callback that ignores its argument and tells the stored collection that the one stored child
 * message was added by a local pending create.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class ApplyParentMessageAndNotify(
    private val collection: BaseMessageCollection, private val childMessage: BaseMessage,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesAdded(
            source = CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
            messageChangeLogs = listOf(childMessage),
        )
    }
}
