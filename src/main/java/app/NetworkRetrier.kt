package app

import com.garmeza.events.network.retry.NetworkRetrialPolicy

internal class NetworkRetrier(
    private val maxAttempts: Int,
    private val delayMillis: Long,
    private val policy: NetworkRetrialPolicy,
    private val block: suspend NetworkRetrier.() -> Unit,
) {
    private var attempt = 0

    // Returns false once the attempt limit is reached; otherwise waits the backoff delay and runs the block again.
    suspend operator fun invoke(): Boolean {
        // The counter rises before the check: with maxAttempts = 3, calls 1 and 2 rerun the block
        // and the third returns false.
        ++attempt
        if (attempt >= maxAttempts) {
            return false
        }
        val delay =
            BackoffDelay(
                attempt,
                delayMillis,
                policy,
            )
        kotlinx.coroutines.delay(delay)
        // The block runs with this retrier as receiver, so it can call invoke again to retry.
        block(this)
        return true
    }
}
