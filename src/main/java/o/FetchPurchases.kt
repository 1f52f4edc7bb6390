/*
 * Turns a query type and SKU list into a purchase request and hands it to requestPurchase on the
 * view model's repository.
 */
package o

import dev.hyo.openiap.ProductQueryType
import kotlinx.coroutines.CoroutineScope

class FetchPurchases(
    private val type: ProductQueryType,
    private val skus: List<String>,
    private val viewModel: BillingViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // The result is discarded and any failure, including an unsupported type, is swallowed.
        runCatching {
            // Only InApp and Subs map to a payload: the SKUs fill the fourth InAppAndroidProps
            // argument or the sixth SubsAndroidProps argument, and the other arguments stay null.
            val request = when (type) {
                ProductQueryType.InApp -> PurchaseRequest(
                    PurchaseRequest.Payload.InApp(InAppPlatformProps(InAppAndroidProps(null, null, null, skus))),
                    type
                )
                ProductQueryType.Subs -> PurchaseRequest(
                    PurchaseRequest.Payload.Subs(
                        SubsPlatformProps(SubsAndroidProps(null, null, null, null, null, skus, null))
                    ),
                    type
                )
                else -> throw IllegalArgumentException("type must be InApp or Subs")
            }
            viewModel.billingRepository.requestPurchase()(request)
        }
    }
}
