package o

import com.garmeza.events.network.models.RequestType
import com.garmeza.events.network.retry.NetworkRetrialPolicy
import kotlin.math.pow
import kotlinx.coroutines.delay

/**
 * Sends the events request through [sender] according to its request type.
 */
suspend fun sendEvent(request: EventRequest, sender: EventSender): EventResponse<*>? =
    when (request.requestType) {
        RequestType.POST_EVENTS -> sender.send(request.headers, request.body)
    }

/**
 * Waits for [initialDelay] and then runs [backgroundJob] once with a [RetryAttempt]
 * holding the retry settings.
 */
suspend fun retry(
    attempts: Int = 3,
    initialDelay: Long = 0,
    delayBase: Long = 1_000L,
    method: NetworkRetrialPolicy = NetworkRetrialPolicy.INCREMENTAL,
    backgroundJob: suspend (RetryAttempt) -> Unit
) {

    val attempt = RetryAttempt(attempts, delayBase, method, backgroundJob)

    delay(initialDelay)

    // The job runs once here; further attempts are left to the job through the RetryAttempt.
    backgroundJob(attempt)

}

/**
 * With initialDelay 2000 and attempts 3, INCREMENTAL gives 6000 and QUADRATIC gives 8000.
 * QUADRATIC drops sub-second parts, so 1500 behaves as 1000.
 */
fun delayFor(attempts: Int, initialDelay: Long, method: NetworkRetrialPolicy): Long {
    return when (method) {
        NetworkRetrialPolicy.LINEAR -> initialDelay
        NetworkRetrialPolicy.INCREMENTAL -> initialDelay * attempts
        // the power is taken in whole seconds, then converted back to milliseconds
        NetworkRetrialPolicy.QUADRATIC -> (initialDelay / 1000L).toDouble().pow(attempts.toDouble()).toLong() * 1000L

    }
}
