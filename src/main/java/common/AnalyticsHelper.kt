package common

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import o.`PlaybackStateCompat$ShuffleMode`

/** Pushes an event with its properties to the engagement tracker (CleverTap), and to the app's own service when asked. */
object AnalyticsHelper {
    @JvmStatic
    fun pushEvent(client: `PlaybackStateCompat$ShuffleMode`?, name: String, properties: EventProperties, alsoInHouse: Boolean) {
        val event = NewEvents(name)
        properties.toMap().forEach { (key, value) -> event.addProperty(key, value) }
        client?.track(EventTracker.CLEVERTAP, event)
        if (alsoInHouse) client?.track(EventTracker.IN_HOUSE, event)
    }
}
