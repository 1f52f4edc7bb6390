package events

/**
 * An event as the app hands it to the pipeline: its name and params, the id it is tracked by (empty until the
 * processor gives it one) and whether it should go out at once instead of with the next batch.
 */
class JobEvent(
    private var eventId: String,
    private val eventName: String,
    private var params: HashMap<String, Any>,
    private val flushImmediately: Boolean = false
) {
    fun eventId(): String = eventId

    fun updateEventId(id: String) {
        eventId = id
    }

    fun eventName(): String = eventName

    fun params(): HashMap<String, Any> = params

    fun replaceParams(map: HashMap<String, Any>) {
        params = map
    }

    fun shouldFlushImmediately(): Boolean = flushImmediately

    override fun toString() = "JobEvent($eventName, $eventId)"
}

/**
 * An event on its way into the main queue.
 */
class PendingEvent(private val enriched: Boolean, private val event: JobEvent) {
    fun isEnriched(): Boolean = enriched

    fun event(): JobEvent = event
}
