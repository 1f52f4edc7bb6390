/*
 * Reports a SendbirdException to a remove-failed-messages handler, with null in place of the
 * removed request ids.
 */
package com.sendbird.android.collection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RemoveFailedMessagesHandler

internal class RemoveFailedMessagesDispatcher(
    private val se: SendbirdException
) : (RemoveFailedMessagesHandler) -> Unit {

    override fun invoke(handler: RemoveFailedMessagesHandler) {
        handler.onResult(null, se)
    }
}
