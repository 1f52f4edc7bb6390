package shared

import android.util.Log

/** Logs a caught exception under the class of the one that caught it. */
class ExceptionLogger(private val source: Any) {
    fun log(throwable: Throwable) {
        Log.w(source.javaClass.simpleName, throwable.message, throwable)
    }

    companion object {
        /** Logs a caught exception where the one that caught it is not named. */
        fun log(throwable: Throwable) { Log.w(ExceptionLogger::class.java.simpleName, throwable.message, throwable) }
    }
}
