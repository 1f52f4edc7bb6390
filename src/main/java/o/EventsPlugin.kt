package o

/** The events plugin, as the plugger registers it: its events manager. */
class EventsPlugin(private val manager: EventsManager) {
    fun eventsManager(): EventsManager = manager
}
