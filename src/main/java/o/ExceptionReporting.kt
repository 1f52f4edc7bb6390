package o

import android.util.Log

/** Reports a failure that the app handled and went on from (a non-fatal error). */
fun handleException(throwable: Throwable) {
    Log.w("NonFatal", throwable.message ?: throwable.javaClass.name, throwable)
}
