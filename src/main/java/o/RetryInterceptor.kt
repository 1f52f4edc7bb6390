package o

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.min
import kotlin.math.pow
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries requests with exponential backoff on configured status codes and exceptions.
 */
class RetryInterceptor(

    private val maxRetries: Int = 3,
    private val baseDelay: Long = 1000L,
    private val maxDelay: Long = 30000L,
    private val retryStatusCodes: Set<Int> = setOf(408, 429, 500, 502, 503, 504),
    private val retryExceptions: Set<Class<out Exception>> = setOf(
        SocketTimeoutException::class.java,
        UnknownHostException::class.java,
        IOException::class.java
    )
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        var lastResponse: okhttp3.Response? = null
        var lastError: Exception? = null

        // Runs up to maxRetries + 1 calls; attempt 0 is the first call, so the default 3 allows
        // four.
        for (attempt in 0..maxRetries) {
            try {
                // Close previous response if exists
                lastResponse?.close()

                // Execute request
                val response = chain.proceed(request)

                // Return successful or non-retryable responses
                if (response.isSuccessful || !shouldRetry(response.code)) {
                    // Non-retryable error responses also reach the caller unchanged, with no
                    // delay.
                    return response
                }

                // If this is the last attempt, return the response
                if (attempt == maxRetries) {
                    return response
                }

                // Kept only so it can be closed before the next call. The final attempt returns
                // instead of storing it.
                lastResponse = response

                // Calculate delay and wait
                if (attempt < maxRetries) {
                    val delay = calculateBackoff(attempt)
                    // Blocks the calling thread. With the default set, an InterruptedException
                    // from here is caught below and rethrown, because it is not retryable.
                    Thread.sleep(delay)
                }
            } catch (error: Exception) {
                lastError = error

                // If this error shouldn't be retried, throw it
                if (!shouldRetryException(error)) {
                    throw error
                }

                // If this is the last attempt, throw the error
                if (attempt == maxRetries) {
                    throw error
                }

                // Calculate delay and wait
                if (attempt < maxRetries) {
                    val delay = calculateBackoff(attempt)
                    Thread.sleep(delay)
                }
            }
        }

        // If we have a last response, return it
        if (lastResponse != null) {
            return lastResponse
        }

        // If we have a last error, throw it
        if (lastError != null) {
            throw lastError
        }

        // Reached only when no attempt was made
        throw IOException("Max retries exceeded")
    }

    /**
     * Calculate exponential backoff delay
     */
    private fun calculateBackoff(attempt: Int): Long {
        // With baseDelay 1000, attempt 2 gives 4000 plus jitter in [0, 1000), capped at maxDelay
        // (30000 by default).
        val exponentialDelay = (baseDelay * 2.0.pow(attempt)).toLong()
        val jitter = (Math.random() * baseDelay).toLong()
        return min(exponentialDelay + jitter, maxDelay)
    }

    /**
     * Check if a status code should be retried
     */
    private fun shouldRetry(statusCode: Int): Boolean {
        return retryStatusCodes.contains(statusCode)
    }

    /**
     * Check if an exception should be retried
     */
    private fun shouldRetryException(error: Exception): Boolean {
        // isInstance also matches subclasses, so the default IOException entry makes every
        // IOException retryable.
        return retryExceptions.any { exceptionClass ->
            exceptionClass.isInstance(error)
        }
    }

    companion object {
    }
}
