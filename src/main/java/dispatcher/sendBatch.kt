package dispatcher

import com.garmeza.events.utils.EventLogger

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a single batch to the network.
 * Events whose ids are already in transit are skipped. Once the response arrives, the batch's ids
 * are released again. A failed batch is handed back for retry.
 */
internal suspend fun EventDispatcher.sendBatch(
    scope: CoroutineScope,
    eventBatch: EventBatch,
) {
    // Each kept id is added to the in-transit set as it passes, so a repeated id within the same
    // batch is dropped as well.
    val dedupedEvents =
        eventBatch
            .events
            .filter { event ->
                if (event.eventId !in EventDispatcher.getInTransitEventIds(this)) {
                    EventDispatcher.getInTransitEventIds(this).add(event.eventId)
                    true
                } else {
                    EventLogger.log(
                        "Events",
                        "DUPLICATE: inTransitEventIds to network: ${event.eventId}",
                    )
                    false
                }
            }
    val sendEventsPayload =
        EventBatch(
            events = dedupedEvents,
        )
    EventLogger.log(
        "Events",
        "postEvents to network ${EventDispatcher.toEventIds(sendEventsPayload.events)}",
    )
    // Only the deduped events are sent, and every outcome below acts on those events alone.
    when (val result = EventDispatcher.getEventRepository(this).dispatch(sendEventsPayload)) {
        is ApiResult.Success -> {
            // Throws ClassCastException if the success data is not a String.
            val response = result.data as String
            // Releases the ids of the deduped events only; skipped ids stay with their own send.
            dedupedEvents.forEach { EventDispatcher.getInTransitEventIds(this).remove(it.eventId) }
            EventLogger.log(
                "Events",
                "inTransitEventIds to network after API response ${EventDispatcher.getInTransitEventIds(this)}",
            )
            EventLogger.logBatch(
                "Events::BatchSent",
                "Batch Sent Successfully, batch ids: ${EventDispatcher.toEventIds(sendEventsPayload.events)}",
            )
            // Status changes only when the body is exactly "Success"; any other success body
            // leaves the status as it was.
            if (response == "Success") {
                val sentIds = dedupedEvents.map { it.eventId }
                EventDispatcher.getEventRepository(this).updateEventStatus(scope, sentIds, "FILTERED")
            }
        }

        is ApiResult.NetworkError -> {
            dedupedEvents.map { EventDispatcher.getInTransitEventIds(this).remove(it.eventId) }

            EventLogger.logBatch(
                "Events::BatchFailed",
                "Batch failed, NETWORK ERROR batch ids: ${EventDispatcher.toEventIds(sendEventsPayload.events)}",
            )
            // The deduped payload, not the original batch, is handed back for retry.
            EventDispatcher.retryBatch(this, sendEventsPayload)
        }

        is ApiResult.ApiException -> {
            dedupedEvents.map { EventDispatcher.getInTransitEventIds(this).remove(it.eventId) }
            EventLogger.logBatch(
                "Events::BatchFailed",
                "Batch failed, API EXCEPTION $result , batch ids: ${EventDispatcher.toEventIds(sendEventsPayload.events)}",
            )
            EventDispatcher.retryBatch(this, sendEventsPayload)
        }
    }
}
