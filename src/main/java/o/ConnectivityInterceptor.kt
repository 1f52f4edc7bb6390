/*
 * Wraps an operation's response flow so it can either short-circuit with a synthetic offline error
 * or retry error responses. If neither request flag is set, the chain's flow passes through
 * untouched. Otherwise onEach turns a retryable error response into RetryException. retryWhen
 * catches it, waits, and re-collects the whole flow, which re-runs the offline check and collects
 * downStream again.
 */
package o

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.interceptor.RetryException
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

/**
 * Fails requests fast while offline and retries failed responses, waiting on the
 * [ConnectivityMonitor] or backing off exponentially when there is none.
 */
class ConnectivityInterceptor(
    private val monitor: ConnectivityMonitor?
) : Interceptor {

    public override fun <D : Operation.Data> intercept(request: Request<D>, chain: InterceptorChain): Flow<Response<D>> {
        val failFastIfOffline = request.failFastIfOffline ?: false
        val retryOnError = request.retryOnError ?: false

        if (!failFastIfOffline && !retryOnError) {
            return chain.proceed(request)
        }

        // Lives across re-collections and counts consecutive retries; the end of onEach resets it.
        var attempt = 0
        val downStream = chain.proceed(request)
        return flow {
            // The chain is skipped for a single error response only when a monitor exists and
            // reports offline.
            if (failFastIfOffline && monitor?.offline()?.value == true) {
                val response = Response.Builder<D>(request.operation, request.requestUuid)
                    .exception(RetryPolicy.offlineError() as ApolloException)
                    .build()
                emit(response)
            } else {
                emitAll(downStream)
            }
        }
            .onEach { response ->
                if (retryOnError) {
                    val exception = response.exception
                    if (exception != null && RetryPolicy.shouldRetry(exception)) {
                        throw RetryException
                    }
                }
                // Only responses that are not retried get here, so the next failure restarts the
                // backoff at 2 seconds.
                attempt = 0
            }
            .retryWhen { cause, _ ->
                if (cause is RetryException) {
                    attempt++
                    if (monitor != null) {
                        ConnectivityWaiter.awaitOnline(monitor)
                    } else {
                        // Backoff is 2^attempt seconds: 2s on the first retry, 4s on the second,
                        // 8s on the third.
                        delay(2.0.pow(attempt).toDuration(DurationUnit.SECONDS))
                    }
                    true
                } else {
                    // Other failures are not retried and propagate to the collector.
                    false
                }
            }
    }
}
