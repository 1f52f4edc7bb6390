package o

import android.util.Log

/** Reports a failure that the app goes on after (a non-fatal error): it goes to the app's log. */
object NonFatalReporter {
    private const val TAG = "NonFatal"

    /** A step that the app notes, for the failure reports that may follow. */
    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun report(error: Throwable) {
        Log.e(TAG, error.message ?: error.javaClass.name, error)
    }
}
