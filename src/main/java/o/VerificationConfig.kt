/*
 * Holds purchase-verification settings, which fromMap builds from a string-keyed map.
 */
package o

import dev.hyo.openiap.PurchaseVerificationProvider

data class VerificationConfig(
    val iapKit: IapKitConfig?,
    val provider: PurchaseVerificationProvider,
) {
    override fun toString(): String =
        "endAllAnimations(FloatingActionButtonContentKtFloatingActionButtonContent41211=$iapKit, " +
            "FloatingActionButtonContentKtFloatingActionButtonContent41111=$provider)"

    companion object {
        /**
         * The "provider" entry must be a non-null String, or the cast throws.
         */
        fun fromMap(map: Map<String, Any>): VerificationConfig {
            return VerificationConfig(
                iapKit = (map["iapkit"] as Map<*, *>?)?.let {
                    it as Map<String, Any>
                    IapKitConfig.from(it)
                },
                provider = PurchaseVerificationProvider.create(map["provider"] as String),
            )
        }
    }
}
