package o

import android.os.SystemClock
import android.util.Log
import com.garmeza.react.InstabugCustomTrace

/** Times the app's custom traces: a trace runs from start to stop, and its duration is logged when it stops. */
object TraceRecorder {
    private val started = HashMap<InstabugCustomTrace, Long>()

    @JvmStatic
    fun start(trace: InstabugCustomTrace) {
        synchronized(started) { started[trace] = SystemClock.elapsedRealtime() }
    }

    /** Ends the trace; a trace that was not started is ignored. */
    @JvmStatic
    fun stop(trace: InstabugCustomTrace) {
        val start = synchronized(started) { started.remove(trace) } ?: return
        Log.i("CustomTrace", "$trace ${SystemClock.elapsedRealtime() - start} ms")
    }
}
