/*
 * Runs one HTTP request inside withRetry and turns the outcome into a NetworkState. Each attempt
 * calls httpCall, then sorts the response in order: a redirect succeeds, a success is handled by
 * the request's flags, and a code in retryCodes fails without calling retry(). Any other case
 * calls retry(), and it records a Failure or Error only when retry() returns false.
 */
package o

import com.garmeza.events.network.retry.NetworkRetrialPolicy

class RetryConfig(
  val policy: NetworkRetrialPolicy = NetworkRetrialPolicy.QUADRATIC,
  var retryCount: Int = 0,
  var delayMillis: Long = 1000L,
  val retryCodes: HashSet<Int> = HashSet(),
) {

  suspend fun execute(
    httpInterface: httpInterface,
    request: Request,
  ): NetworkState<Any?> {
    // The state starts as an Error holding an empty Throwable, and this value is returned when no
    // attempt assigns one.
    var networkState: NetworkState<Any?> =
      NetworkState.Error(
        Throwable(),
      )
    // The start delay keeps its default; a failed attempt only sets the state when retry() returns false.
    withRetry(
      retryCount,
      delayMillis = delayMillis,
      policy = policy,
    ) {
      try {
        val res = httpCall(request, httpInterface)
        when {
          res.rawResponse().isRedirect -> {
            networkState = NetworkState.Success(res)
            return@withRetry
          }

          // This is checked only after the redirect case, so a redirect response never reaches the
          // parsing step.
          res.isSuccessful() -> {
            if (request.returnsRawResponse()) {
              networkState = NetworkState.Success(res)
              return@withRetry
            }

            if (request.shouldParse()) {
              val parsingError = res.parsingError()
              when {
                // A non-null parsingError is returned as Success carrying that error value, not
                // the response. A null one falls through to retry().
                parsingError != null -> {
                  networkState = NetworkState.Success(parsingError)
                  return@withRetry
                }

                else -> {
                  if (!retry()) {
                    networkState = NetworkState.Failure(res)
                  }
                }
              }
            } else {
              // Without parsing, the result is the fixed string "Success" and not the response.
              networkState = NetworkState.Success(
                "Success",
              )
            }
          }

          retryCodes.contains(res.code()) -> {
            networkState = NetworkState.Failure(res)
          }

          else -> {
            if (!retry()) {
              networkState = NetworkState.Failure(res)
            }
          }
        }
      } catch (e: Exception) {
        // Exceptions from httpCall or from the response checks pass through the same retry() gate,
        // and the Error keeps the caught exception.
        if (!retry()) {
          networkState = NetworkState.Error(e)
        }
      }
    }
    return networkState
  }
}
