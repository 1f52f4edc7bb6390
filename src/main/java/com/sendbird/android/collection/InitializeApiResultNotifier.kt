/*
 * Delivers the outcome of an API load to an optional init handler. The shared atomic references
 * are read only when this runs, so they must be set beforehand.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

import java.util.concurrent.atomic.AtomicReference

internal class InitializeApiResultNotifier(
    private val apiError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val messageHandler: MessageCollectionInitHandler?,
    private val apiLoadResult: AtomicReference<LoadResult>,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        val error = apiError.get()
        // On success, the data set change is announced before the handler sees the messages. On
        // error, only the handler is told, receiving null messages and the error.
        if (error == null) {
            collection.notifyDataSetChanged()
            messageHandler?.onApiResult(apiLoadResult.get().messages, null)

            // Notify SENT messages AFTER DataSetChange.
            val upsertMessageChangeLogs = apiLoadResult.get().upsertToSentMessages
            // An empty upsert list sends no update event.
            if (upsertMessageChangeLogs.isNotEmpty()) {
                collection.notifyMessagesUpdated(
                    source = CollectionEventSource.EVENT_MESSAGE_SENT,
                    messageChangeLogs = upsertMessageChangeLogs
                )
            }
        } else {
            messageHandler?.onApiResult(null, error)
        }
    }
}
