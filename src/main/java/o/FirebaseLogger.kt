package o

import android.util.Log

/** The crash reporter's custom keys: the values that a crash report carries (to the app's log; no crash reporter runs). */
object FirebaseLogger {
    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        Log.i("CrashKeys", "$key=$value")
    }
}
