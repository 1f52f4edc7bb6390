package o

import kotlinx.coroutines.CoroutineScope

class ConnectionCheck(private val viewModel: BillingViewModel) {
    /**
     * startConnection() returns a callable, which the trailing () then invokes.
     */
    suspend fun run(scope: CoroutineScope) {
        // The result is discarded and any failure is swallowed.
        runCatching { viewModel.billingRepository.startConnection()() }
    }
}
