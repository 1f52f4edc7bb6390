package common

/** The events that a presenter posts to its screen's data handler (onDataViewEvent). */
object FragmentEvents {
    /** An event of the given type for the screen. */
    class DataViewEvent(val eventType: Int)
}
