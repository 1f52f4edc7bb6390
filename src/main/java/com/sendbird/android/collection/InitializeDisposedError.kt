/*
 * Stateless answer to init on a disposed collection: the cache callback and then the API callback
 * each receive null messages and a newly built disposed error.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionInitHandler

internal object InitializeDisposedError : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(messageHandler: MessageCollectionInitHandler) {
        messageHandler.onCacheResult(
            messages = null,
            e = SendbirdException("Collection has been disposed.", 800600)
        )

        messageHandler.onApiResult(
            messages = null,
            e = SendbirdException("Collection has been disposed.", 800600)
        )
    }
}
