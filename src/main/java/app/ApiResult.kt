/*
 * Represents a call outcome as success with data, an error response, or a thrown exception.
 */
package app

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error<T>(val response: NetworkResponse<T>) : ApiResult<T>()

    data class APIException<T>(val throwable: Throwable) : ApiResult<T>()
}
