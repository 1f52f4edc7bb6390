package o

/** An event that a presenter posts to its screen: what happened (its type) and what comes with it. */
class StateEvent(private val type: Int, private val data: Any? = null) {
    fun type(): Int = type

    fun data(): Any? = data

    /** The type and the list that comes with it, under the names the commentary page reads. */
    val eventType: Int get() = type

    val items: List<Any> get() = (data as? List<*>)?.filterNotNull().orEmpty()
}
