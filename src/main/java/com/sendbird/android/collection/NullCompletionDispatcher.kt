/*
 * Reports success to a completion handler by passing a null error.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.CompletionHandler

internal object NullCompletionDispatcher : (CompletionHandler) -> Unit {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }
}
