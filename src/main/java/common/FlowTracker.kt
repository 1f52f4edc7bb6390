package common

import android.util.Log

/** Counts the flows that the screens handle (in the app's log). */
class FlowTracker private constructor() {
    var handledFlows = 0
        private set

    fun trackFlow() {
        handledFlows++
        Log.i("FlowTracker", "flows handled: $handledFlows")
    }

    companion object {
        private val INSTANCE = FlowTracker()

        @JvmStatic
        fun getInstance(): FlowTracker = INSTANCE
    }
}
