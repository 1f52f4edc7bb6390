package o

import android.util.Log

/** The app's performance log: how long a step of the JavaScript app took, under its tag. */
object PerformanceLog {
    @JvmStatic
    fun log(tag: String, time: String) {
        Log.i("Performance", "$tag: $time")
    }
}
