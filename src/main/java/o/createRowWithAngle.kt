package o

/** A plugger request's outcome: the answer's body, a refused request (its HTTP code), or the error that stopped it. */
sealed class createRowWithAngle<T> {
    class Success(val code: Int, val body: String) : createRowWithAngle<String>()

    class Failure(val code: Int, val message: String) : createRowWithAngle<Nothing>()

    class Error(val throwable: Throwable) : createRowWithAngle<Nothing>()
}
