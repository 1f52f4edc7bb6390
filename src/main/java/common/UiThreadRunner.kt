package common

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread: at once when called there, else posted to it. */
object UiThreadRunner {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun run(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
