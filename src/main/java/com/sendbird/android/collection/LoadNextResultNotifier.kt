/*
 * Reports a next-page load to an optional messages handler. It reads shared atomic references when
 * it runs, so the loader must fill them before scheduling this callback.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger

import java.util.concurrent.atomic.AtomicReference

internal class LoadNextResultNotifier(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val messageHandler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        val error = errorRef.get()
        // On success, the data set change is announced first and the handler then gets the loaded
        // messages. On failure, only the handler is told, with null messages.
        if (error == null) {
            collection.notifyDataSetChanged()
            messageHandler?.onResult(loadResult.get().messages, null)

            // Notify SENT messages AFTER DataSetChange.
            val upsertMessageChangeLogs = loadResult.get().upsertToSentMessages
            // Skipped when no message moved to sent, so an empty update is never sent.
            if (upsertMessageChangeLogs.isNotEmpty()) {
                Logger.d("notify updated (SENT)")
                collection.notifyMessagesUpdated(
                    source = CollectionEventSource.EVENT_MESSAGE_SENT,
                    messageChangeLogs = upsertMessageChangeLogs,
                )
            }
        } else {
            messageHandler?.onResult(null, error)
        }
    }
}
