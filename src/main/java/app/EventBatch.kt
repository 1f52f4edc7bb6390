/*
 * Holds the event bodies under the "batch" name, which is empty by default.
 */
package app

import com.garmeza.events.network.models.request.EventBody

data class EventBatch(
    @JsonName("batch") val batch: List<EventBody> = emptyList()
)
