package common

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import o.EventServicesManager

/**
 * Pushes an event with its properties to the engagement tracker (CleverTap), and to the app's own service when asked;
 * an instance records the screens' events with the app's event tracker (in-house).
 */
class AnalyticsHelper {
    fun trackEvent(event: NewEvents) = DreamApplication.getInstance().appComponent.analytics.eventTracker.track(event)

    fun trackContestEvent(event: shared.ContestEvent) = trackEvent(event)

    companion object {
        @JvmStatic
        fun pushEvent(client: EventServicesManager?, name: String, properties: EventProperties, alsoInHouse: Boolean) {
            val event = NewEvents(name)
            properties.toMap().forEach { (key, value) -> event.addProperty(key, value) }
            client?.track(EventTracker.CLEVERTAP, event)
            if (alsoInHouse) client?.track(EventTracker.IN_HOUSE, event)
        }
    }
}
