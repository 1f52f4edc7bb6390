package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Runs the events plugin's flush every period (its own interval in ms when the batching gives none). */
class EventsFlushTimer(val intervalMillis: Long) {
    fun start(scope: CoroutineScope, period: Long, flush: suspend () -> Unit): Job = scope.launch {
        val every = if (period > 0) period else intervalMillis
        while (isActive) {
            delay(every)
            flush()
        }
    }
}
