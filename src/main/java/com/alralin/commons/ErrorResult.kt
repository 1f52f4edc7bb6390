package com.alralin.commons

import java.io.Serializable

/**
 * An error that ends an SDK flow: a code and a description the caller can show.
 */
data class ErrorResult(
    val code: String?,
    val description: String?
) : Serializable {

    constructor(throwable: Throwable) : this(UNKNOWN, throwable.message ?: DEFAULT_MESSAGE)

    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val USER_CANCELLED = "USER_CANCELLED"
        private const val DEFAULT_MESSAGE = "Something went wrong, please try again"

        @JvmStatic
        fun unknown() = ErrorResult(UNKNOWN, DEFAULT_MESSAGE)

        @JvmStatic
        fun userCancelled() = ErrorResult(USER_CANCELLED, "Transaction cancelled")
    }
}
