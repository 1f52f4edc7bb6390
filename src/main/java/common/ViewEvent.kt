package common

/** An event that a presenter posts to its screen: what happened (its type) and what comes with it. */
class ViewEvent(val eventType: Int, val payload: Any? = null)
