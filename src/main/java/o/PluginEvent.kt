package o

import com.dream.sports.events.filters.EventDestinations

/** An event for the events plugin: its name, properties, the destinations it goes to, and whether it goes at once. */
data class PluginEvent(
    val name: String?,
    val props: HashMap<String, Any>,
    val destinations: ArrayList<EventDestinations>,
    val isPriority: Boolean?,
)
