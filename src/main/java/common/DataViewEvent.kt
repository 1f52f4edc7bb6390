package common

/** A view event of an MVP screen (its onDataViewEvent): what the screen is to do (type) and with what (data). */
class DataViewEvent @JvmOverloads constructor(val type: Int, val data: Any? = null) {
    /** A step of the screen's load that its performance tracking follows ("api_initiated" ...), by its name. */
    constructor(step: String) : this(0, step)

    /** The type under the name the chat windows read it. */
    val id: Int get() = type

    /** The type under the name the contest screens read it. */
    val eventType: Int get() = type

    /** The type under the name some screens read it. */
    val code: Int get() = type

    /** The data under the names some screens read it. */
    val payload: Any? get() = data

    val message: Any? get() = data

    /** The type and data under the names the notification centre's page and sheet call. */
    fun eventType(): Int = type

    fun code(): Int = type

    /** The data under the name the network tab reads it. */
    fun params(): Any? = data

    /** The type under the name the joined contests' page reads it. */
    fun eventId(): Int = type

    fun payload(): Any? = data
}
