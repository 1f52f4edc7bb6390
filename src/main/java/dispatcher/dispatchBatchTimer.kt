package dispatcher

import com.garmeza.events.utils.EventLogger

import kotlinx.coroutines.sync.withLock

/**
 * Under the dispatcher's mutex: builds the next batch from the main queue,
 * clears the queue and dispatches the batch.
 */
internal suspend fun EventDispatcher.dispatchBatchTimer() {
    EventDispatcher.getMutex(this).withLock {
        if (EventDispatcher.getMainQueue(this).isNotEmpty()) {
            // The queue is cleared after the batch is built and before the lock is released, so
            // flushMainQueue never sees already batched events.
            EventDispatcher.buildNextBatch(this).let { batch ->
                EventDispatcher.getMainQueue(this).clear()
                EventLogger.log(
                    "Events",
                    "Before Dispatch from BATCH timer, Ids: ${EventDispatcher.toEventIds(batch.events)}",
                )
                EventDispatcher.dispatchBatch(this, batch)
                // Runs only when a non-empty queue produced a batch.
                EventDispatcher.onBatchDispatched(this)
            }
        }
    }
}
