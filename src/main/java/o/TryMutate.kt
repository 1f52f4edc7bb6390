package o

import kotlinx.coroutines.CoroutineScope

class TryMutate(
    private val viewModel: BillingViewModel,
    private val config: BillingConfig
) {
    /**
     * applyConfig() returns a callable, which is invoked with the stored config.
     */
    suspend fun run(scope: CoroutineScope) {
        // The result is discarded and any failure is swallowed.
        runCatching { viewModel.billingRepository.applyConfig()(config) }
    }
}
