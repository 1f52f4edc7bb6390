/*
 * Answers a repeated init by failing both handler callbacks, first the cache callback and then the
 * API callback, with an already-initialized error naming the collection class.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal class InitializeCacheAlreadyInitialized(private val collection: BaseMessageCollection) :
    (MessageCollectionInitHandler) -> Unit {
    override fun invoke(messageHandler: MessageCollectionInitHandler) {
        messageHandler.onCacheResult(
            messages = null,
            e = SendbirdException(
                message = "${collection.className} is already initialized.",
                code = 800100
            )
        )

        // A new exception is built for each callback, so the handler gets two separate instances
        // with equal message and code.
        messageHandler.onApiResult(
            messages = null,
            e = SendbirdException(
                message = "${collection.className} is already initialized.",
                code = 800100
            )
        )
    }
}
