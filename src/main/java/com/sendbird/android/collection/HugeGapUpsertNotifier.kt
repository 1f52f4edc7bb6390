/*
 * Callback that ignores its argument and reports the stored upserted-to-sent messages to the
 * collection as updated, with a message-sent event as the source.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class HugeGapUpsertNotifier(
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
