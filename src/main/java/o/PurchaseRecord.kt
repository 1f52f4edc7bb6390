/*
 * Immutable value holding one purchase's identifiers, result status, optional receipt and creation
 * time in epoch milliseconds, with status defaulting to success.
 */
package o

import dev.hyo.openiap.store.PurchaseResultStatus

internal data class PurchaseRecord(
    val productId: String?,
    val purchaseToken: String?,
    val orderId: String,
    val status: PurchaseResultStatus = PurchaseResultStatus.Success,
    val receipt: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
)
