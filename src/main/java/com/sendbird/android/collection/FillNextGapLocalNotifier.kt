/*
 * Callback that ignores its argument and reports the locally excluded messages to the stored
 * collection as added, with message fill as the source.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class FillNextGapLocalNotifier(
    private val collection: BaseMessageCollection,
    private val localExcludedMessages: List<BaseMessage>
) : (BaseMessageCollection) -> Unit {

    override fun invoke(it: BaseMessageCollection) {
        collection.notifyMessagesAdded(
            source = CollectionEventSource.MESSAGE_FILL,
            messageChangeLogs = localExcludedMessages
        )
    }
}
