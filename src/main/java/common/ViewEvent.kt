package common

/** An event that a presenter posts to its screen: what happened (its type) and what comes with it. */
class ViewEvent(val eventType: Int, val payload: Any? = null) {
    /** The type and data under the names some screens read them. */
    val type: Int get() = eventType

    val data: Any? get() = payload

    /** The same under the names the register page reads them (its code and message). */
    val code: Int get() = eventType

    val message: Any? get() = payload

    /** The type under the name the chat's groups entry reads it. */
    val value: Int get() = eventType

    /** The type under the name the quality sheet reads it. */
    fun getEventId(): Int = eventType

    /** The type under the name the live video component reads it. */
    @get:JvmName("eventIdValue")
    val eventId: Int get() = eventType

    /** The type under the name the payment offers' amount sheet reads it. */
    fun getEventCode(): Int = eventType

    /** The type under the name the my-teams page reads it (its state). */
    val state: Int get() = eventType

    /** The type and data as the hall of fame's pages read them (state(), payload()). */
    fun state(): Int = eventType

    fun payload(): Any? = payload

    /** The type and data as the follow lists' page reads them (type(), data()). */
    fun type(): Int = eventType

    fun data(): Any? = payload

    /** The type and data as the group picker reads them (eventType(), flowState(), dataType()). */
    fun eventType(): Int = eventType

    fun flowState(): Any? = payload

    fun dataType(): Int = eventType

    /** The data as the edit-picture page reads it (the picture's path). */
    fun imagePath(): Any? = payload

    /** The type as the unblock sheet reads it (code()). */
    fun code(): Int = eventType
}
