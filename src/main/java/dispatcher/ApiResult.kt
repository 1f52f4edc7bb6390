package dispatcher

/**
 * The outcome of one request to the events service.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class NetworkError(val error: Throwable) : ApiResult<Nothing>()
    data class ApiException(val code: Int, val message: String) : ApiResult<Nothing>()
}
