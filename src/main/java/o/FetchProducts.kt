package o

import dev.hyo.openiap.ProductQueryType
import kotlinx.coroutines.CoroutineScope

class FetchProducts(
    private val skus: List<String>,
    private val type: ProductQueryType,
    private val viewModel: BillingViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // The result is discarded and any failure is swallowed.
        runCatching {
            // fetchProducts() returns a callable, invoked with the SKUs and query type wrapped in
            // one request.
            viewModel.billingRepository.fetchProducts()(ProductRequest(skus, type))
        }
    }
}
