package o

import kotlinx.coroutines.CoroutineScope

class LoadPurchases(private val viewModel: BillingViewModel) {
    /**
     * loadPurchases() returns a callable, invoked with null as its only argument.
     */
    suspend fun run(scope: CoroutineScope) {
        // The result is discarded and any failure is swallowed.
        runCatching { viewModel.billingRepository.loadPurchases()(null) }
    }
}
