package common

import android.util.Log

/** Logs a screen's failures under the screen's name. */
class ErrorLogger(owner: Any) {
    private val tag = owner.javaClass.simpleName

    fun logError(message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    companion object {
        /** Logs a failure where no screen's name is at hand. */
        @JvmStatic
        fun log(throwable: Throwable) {
            Log.e("ErrorLogger", throwable.message, throwable)
        }
    }
}
