package o

/**
 * An event as handed to one of the app's analytics destinations.
 */
data class EventDestination(val eventName: String, val params: Map<String, Any?>)
