package events

/**
 * An event kept by the store while it can't go out: the serialized event, when it was stored, whether it had
 * already been through the listeners ("FILTERED") or not ("UNFILTERED"), its id, a version and the session.
 */
data class StoredEvent(
    val payload: String,
    val timeStamp: Long,
    val eventType: String,
    val id: String,
    val status: Int,
    val instanceId: String
) {
    fun payload(): String = payload

    fun eventId(): String = id
}
