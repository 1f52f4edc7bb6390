/*
 * Completes a loadPrevious call. On success it signals a data-set change, then hands the loaded
 * messages to the handler, then reports messages that moved to succeeded as sent updates. On
 * failure only the handler hears of it. loadResult must be set whenever errorRef is empty, and a
 * null handler still lets the collection be notified.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import java.util.concurrent.atomic.AtomicReference

internal class LoadPreviousCompletion(
    private val errorRef: AtomicReference<SendbirdException>,
    private val collection: BaseMessageCollection,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection) -> Unit {

    override fun invoke(it: BaseMessageCollection) {
        val error = errorRef.get()
        if (error == null) {
            collection.notifyDataSetChanged()
            handler?.onResult(loadResult.get().messages, null)
            val upsertToSentMessages = loadResult.get().upsertToSentMessages
            if (upsertToSentMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertToSentMessages)
            }
        } else {
            handler?.onResult(null, error)
        }
    }
}
