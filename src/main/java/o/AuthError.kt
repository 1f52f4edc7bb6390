package o

/** An error that the auth server answered a session check or consent with: its code and cause. */
class AuthError(private val error: Error) {
    fun error(): Error = error

    class Error(private val code: Int, private val cause: String) {
        fun code(): Int = code

        fun cause(): String = cause
    }
}
