package o

import com.dream.sports.provider.viewmodels.LoginResult

/**
 * One outcome of the auth provider's session check: the result and what goes with it (the error, AuthError; the redirect
 * URL of a marked consent; the exception that was thrown).
 */
class LoginResultEvent(private val result: LoginResult, private val content: Any? = null) {
    fun result(): LoginResult = result

    fun content(): Any? = content
}
