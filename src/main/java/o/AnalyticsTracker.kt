package o

import com.app.dream11.model.NewEvents
import java.io.Serializable

/** Sends the JavaScript app's events through the app feature, each with its properties. */
object AnalyticsTracker {
    @JvmStatic
    fun trackEvent(appFeature: `MediaSessionCompat$Token`, name: String, params: Map<String, Serializable>) {
        val event = NewEvents(name)
        params.forEach { (key, value) -> event.addProperty(key, value) }
        appFeature.trackEvent(event)
    }
}
