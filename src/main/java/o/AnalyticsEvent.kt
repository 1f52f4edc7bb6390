package o

import java.io.Serializable

/** An analytics event that the JavaScript app sends: its name and properties. */
data class AnalyticsEvent(val eventName: String, val params: HashMap<String, Serializable>)
