/*
 * Reports a stored SendbirdException to a completion handler as its only result.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class FailedCompletionDispatcher(private val se: SendbirdException) :
    (CompletionHandler) -> Unit {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(se)
    }
}
