/*
 * Represents an authorization outcome as one of three cases: success, failure with its error, or
 * cancellation.
 */
package o

/** Result of an authorization attempt. */
sealed class AuthResult {
    data class Success(val code: String, val id_token: String, val state: String, val user: String) : AuthResult()
    data class Failure(val error: Throwable) : AuthResult()
    object Cancelled : AuthResult()
}
