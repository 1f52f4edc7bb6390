/*
 * Wraps one plugin's API calls in a retry loop. send() turns each call into a Success, a Failure
 * or an Error. execute() decides whether to try again, logs a warning before each retry, and logs
 * an error once it gives up on a non-success outcome.
 */
package o

import com.dream.sports.pluggermodule.PluggerLog
import com.dream.sports.pluggermodule.PluggerLogWarn
import com.dream.sports.pluggermodule.network.IApi
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy
import com.dream.sports.pluggermodule.playground.Plugins
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A plugin's network repository: sends a request through the API and, when retries are on, sends it again after a
 * failure (an error, or an HTTP code that is not an omitted one) up to retryCount more times, waiting as the policy
 * says between tries.
 */
class PluginNetworkRepository(
    private val api: IApi,
    private val retryEnabled: Boolean,
    private val retrialPolicy: NetworkRetrialPolicy,
    private val retryCount: Int,
    private val retryInterval: Long,
    private val plugin: Plugins,
    private val omittedCodes: Set<Int>,
) {
    suspend fun execute(request: PluggerRequest): PluggerResult<out Any> {
        // Counts retries, not sends, so a retryCount of 3 allows up to 4 sends.
        var attempt = 0
        while (true) {
            val outcome = send(request)
            val retriable = when (outcome) {
                is PluggerResult.Success -> false
                is PluggerResult.Failure -> outcome.code !in omittedCodes
                is PluggerResult.Error -> true
            }
            // Stops on success, on a non-retriable failure, when retries are off, or once the
            // retries are used up.
            if (!retriable || !retryEnabled || attempt >= retryCount) {
                if (outcome !is PluggerResult.Success) {
                    PluggerLog.error(plugin.pluginName, "${request.path} failed: ${describe(outcome)}")
                }
                return outcome
            }
            attempt++
            PluggerLogWarn(plugin.pluginName, "${request.path} failed (${describe(outcome)}), retry $attempt", null).emit()
            // The wait comes from the policy, given the base interval and the retry number.
            delay(retrialPolicy.delayMillis(retryInterval, attempt))
        }
    }

    private suspend fun send(request: PluggerRequest): PluggerResult<out Any> = try {
        val response = if (request.jsonBody == null) {
            api.get(request.path, request.headers)
        } else {
            api.post(request.path, request.headers, request.jsonBody.toRequestBody("application/json".toMediaType()))
        }
        if (response.isSuccessful) {
            // A missing body becomes an empty string.
            PluggerResult.Success(response.code(), response.body()?.string().orEmpty())
        } else {
            PluggerResult.Failure(response.code(), response.message())
        }
    } catch (e: Exception) {
        // Any thrown Exception, such as an I/O error, becomes an Error and counts as retriable.
        PluggerResult.Error(e)
    }

    private fun describe(outcome: PluggerResult<out Any>): String = when (outcome) {
        is PluggerResult.Success -> "${outcome.code}"
        is PluggerResult.Failure -> "HTTP ${outcome.code}"
        is PluggerResult.Error -> outcome.throwable.toString()
    }
}
