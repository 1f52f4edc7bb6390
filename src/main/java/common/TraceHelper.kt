package common

import android.os.SystemClock
import android.util.Log

/** Timing traces of the app's loads: a trace starts when it is made and logs its time when it stops. */
object TraceHelper {
    @JvmStatic
    fun newTrace(name: String): Trace = Trace(name)

    class Trace(val name: String) {
        private val startedAt = SystemClock.elapsedRealtime()
        var stopped = false
            private set

        /** Stops the trace (once) and logs how long it ran. */
        fun stop(): Long {
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            if (!stopped) {
                stopped = true
                Log.i("Trace", "$name: $elapsed ms")
            }
            return elapsed
        }
    }
}
