package dispatcher

import com.garmeza.events.utils.EventLogger

import kotlinx.coroutines.sync.withLock

/**
 * Under the dispatcher's mutex: logs the ids waiting in the main queue and,
 * if the queue is not empty, starts the timer task.
 */
internal suspend fun EventDispatcher.flushMainQueue() {
    // The same mutex guards dispatchBatchTimer, which clears the queue, so this check cannot
    // overlap that clearing.
    EventDispatcher.getMutex(this).withLock {
        if (EventDispatcher.getMainQueue(this).isNotEmpty()) {
            EventLogger.log(
                "Events::setPersistentTimerTask",
                "mainQueue.:${EventDispatcher.getMainQueue(this).map { it.eventId }}",
            )
        }
        if (EventDispatcher.getMainQueue(this).isNotEmpty()) {
            // An empty queue starts no timer.
            EventDispatcher.startTimerTask(this)
        }
    }
}
