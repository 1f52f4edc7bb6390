/*
 * Callback that ignores its argument and signals a huge gap on the stored collection.
 */
package com.sendbird.android.collection

internal class HugeGapDetectedNotifier(private val collection: BaseMessageCollection) :
    (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyHugeGapDetected()
    }
}
