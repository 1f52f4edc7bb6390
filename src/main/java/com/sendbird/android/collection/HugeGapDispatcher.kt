/*
 * Forwards a huge-gap notification to any collection handler. It is a single shared object because
 * it holds no state.
 */
package com.sendbird.android.collection

import com.sendbird.android.handler.BaseMessageCollectionHandler

internal object HugeGapDispatcher : (BaseMessageCollectionHandler) -> Unit {

    override fun invoke(handler: BaseMessageCollectionHandler) {
        handler.onHugeGapDetected()
    }
}
