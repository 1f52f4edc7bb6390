/*
 * Callback that ignores its argument and passes the stored messages that were upserted to sent to
 * the collection as updates from a message-sent event.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class FillPreviousGapUpsertNotifier(
    private val collection: BaseMessageCollection,
    private val upsertedToSentMessages: List<BaseMessage>
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesUpdated(
            source = CollectionEventSource.EVENT_MESSAGE_SENT,
            messageChangeLogs = upsertedToSentMessages
        )
    }
}
