// Stand-in for the chat SDK's error type (com.sendbird.android.exception), which no registry serves: a message
// and the numeric code that the service or the SDK gave.
package com.sendbird.android.exception

open class SendbirdException(message: String?, val code: Int) : Exception(message) {
    companion object {
        const val ERR_INVALID_INITIALIZATION = 800100
        const val ERR_CONNECTION_REQUIRED = 800101
        const val ERR_REQUEST_FAILED = 800220
    }
}
