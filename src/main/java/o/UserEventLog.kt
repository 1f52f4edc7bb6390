/*
 * Records an event's names, first and last timestamps, count and device ID.
 */
package o

data class UserEventLog(
    val eventName: String,
    val normalizedEventName: String,
    val firstTs: Long,
    val lastTs: Long,
    val countOfEvents: Int,
    val deviceID: String
)
