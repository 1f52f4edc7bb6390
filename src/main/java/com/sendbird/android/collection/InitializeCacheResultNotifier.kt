/*
 * Delivers the cache load outcome to an optional init handler, reading the shared error reference
 * only when run.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

import java.util.concurrent.atomic.AtomicReference

internal class InitializeCacheResultNotifier(
    private val cacheError: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection,
    private val messageHandler: MessageCollectionInitHandler?,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        val error = cacheError.get()
        if (error == null) {
            // Passes true here, while the API path calls notifyDataSetChanged with no argument.
            // The handler then gets cachedMessages as a list.
            collection.notifyDataSetChanged(true)
            messageHandler?.onCacheResult(collection.cachedMessages.copyToList(), null)
        } else {
            messageHandler?.onCacheResult(null, error)
        }
    }
}
