package o

/** A plugger request's outcome: the answer's body, a refused request (its HTTP code), or the error that stopped it. */
sealed class PluggerResult<T> {
    class Success(val code: Int, val body: String) : PluggerResult<String>()

    class Failure(val code: Int, val message: String) : PluggerResult<Nothing>()

    class Error(val throwable: Throwable) : PluggerResult<Nothing>()
}
