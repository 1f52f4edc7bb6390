/*
 * Holds one Android purchase record and implements Purchase by overriding id, productId and
 * purchaseToken. toMap turns it into a plain map keyed by the property names. The map adds a
 * "__typename" entry so a consumer can tell this record type apart. The platform, purchaseState
 * and store values are written through their toJson forms, and every other value is put in as it
 * is, with nulls kept as null entries.
 */
package o

import dev.hyo.openiap.IapPlatform
import dev.hyo.openiap.IapStore
import dev.hyo.openiap.PurchaseState

data class PurchaseAndroid(
    val autoRenewingAndroid: Boolean?,
    val currentPlanId: String?,
    val dataAndroid: String?,
    val developerPayloadAndroid: String?,
    override val id: String,
    val ids: List<String>?,
    val isAcknowledgedAndroid: Boolean?,
    val isAutoRenewing: Boolean,
    val obfuscatedAccountIdAndroid: String?,
    val obfuscatedProfileIdAndroid: String?,
    val packageNameAndroid: String?,
    val platform: IapPlatform,
    override val productId: String,
    val purchaseState: PurchaseState,
    override val purchaseToken: String?,
    val quantity: Int,
    val signatureAndroid: String?,
    val store: IapStore,
    val transactionDate: Double,
    val transactionId: String?
) : Purchase {
    /**
     * Every property becomes one entry, so a new constructor property needs a matching line here
     * or it is left out of the map.
     */
    override fun toMap(): Map<String, Any?> = mapOf(
        "__typename" to "PurchaseAndroid",
        "autoRenewingAndroid" to autoRenewingAndroid,
        "currentPlanId" to currentPlanId,
        "dataAndroid" to dataAndroid,
        "developerPayloadAndroid" to developerPayloadAndroid,
        "id" to id,
        // Copied so the map does not share the purchase's list
        "ids" to ids?.map { it },
        "isAcknowledgedAndroid" to isAcknowledgedAndroid,
        "isAutoRenewing" to isAutoRenewing,
        "obfuscatedAccountIdAndroid" to obfuscatedAccountIdAndroid,
        "obfuscatedProfileIdAndroid" to obfuscatedProfileIdAndroid,
        "packageNameAndroid" to packageNameAndroid,
        "platform" to platform.toJson(),
        "productId" to productId,
        "purchaseState" to purchaseState.toJson(),
        "purchaseToken" to purchaseToken,
        "quantity" to quantity,
        "signatureAndroid" to signatureAndroid,
        "store" to store.toJson(),
        "transactionDate" to transactionDate,
        "transactionId" to transactionId
    )

    /**
     * Empty, but it gives a PurchaseAndroid.Companion receiver that extension functions can
     * target.
     */
    companion object
}
