/*
 * Represents a result that is loading, complete with data, or failed.
 */
package com.alralin.commons

sealed class Response<out T> {
    data class Complete<out T>(val data:T) : Response<T>()
    data class Error(val throwable: Throwable) : Response<Nothing>()
    object Loading : Response<Nothing>()
}
