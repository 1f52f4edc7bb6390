package o

import com.app.dream11.mledge.MLTrace

/** What the ML runtime manager reports to the app: its failures and its timed steps. */
interface MLRuntimeListener {
    fun recordException(message: String, throwable: Throwable)

    fun startExecutionTrace(instaBugCustomMLTrace: MLTrace)

    fun endExcecutionTrace(instaBugCustomMLTrace: MLTrace)
}
