/*
 * Pairs a subscription or purchase request with its query type and rejects mismatched pairs at
 * construction.
 */
package o

import dev.hyo.openiap.ProductQueryType

data class ProductRequest(val request: Request, val type: ProductQueryType, val flag: Boolean? = null) {
    sealed class Request {
        data class Subscription(val value: SubscriptionValue) : Request()
        data class Purchase(val value: PurchaseValue) : Request()
    }

    /**
     * Purchase needs InApp and Subscription needs Subs; any other pairing throws
     * IllegalArgumentException from require.
     */
    init {
        when (request) {
            is Request.Purchase -> require(type == ProductQueryType.InApp) {
                "type must be IN_APP when request is purchase"
            }
            is Request.Subscription -> require(type == ProductQueryType.Subs) {
                "type must be SUBS when request is subscription"
            }
        }
    }

    /**
     * Replaces the generated data-class text with these fixed labels.
     */
    override fun toString(): String =
        "getIterations(invoke=$request, FloatingActionButtonContentKtFloatingActionButtonContent41211=$type, invokeSuspend=$flag)"

    /**
     * Empty companion, usable as a receiver for extension members.
     */
    companion object
}
