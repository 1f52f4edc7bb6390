package common

import android.util.Log

/** Logs a screen's failures under the screen's name. */
class ErrorLogger(owner: Any) {
    private val tag = owner.javaClass.simpleName

    fun logError(message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
