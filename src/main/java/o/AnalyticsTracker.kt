package o

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import java.io.Serializable

/**
 * The screens' analytics: an event goes to the app's own events service through the events manager (none before
 * the services start); the JavaScript app's events go through the app feature, each with its properties.
 */
class AnalyticsTracker {
    /** The app's events manager. */
    fun getAnalyticsClient(): EventServicesManager? = AppController().getAnalytics()

    fun track(event: NewEvents) {
        getAnalyticsClient()?.track(EventTracker.IN_HOUSE, event)
    }

    companion object {
        private var screenName = ""
        private var sourceName = ""

        /** The screen the user is on now (the app controller's too). */
        @JvmStatic
        fun trackScreen(screenName: String) {
            this.screenName = screenName
            AppController().setScreenName(screenName)
        }

        /** Where the user came to the screen from. */
        @JvmStatic
        fun setSource(source: String) {
            sourceName = source
        }

        @JvmStatic
        fun sourceName(): String = sourceName

        /** The screen the user is on, as the flow that its events name. */
        @JvmStatic
        fun flowName(): String = screenName

        @JvmStatic
        fun trackEvent(appFeature: AppFeatureService, name: String, params: Map<String, Serializable>) {
            val event = NewEvents(name)
            params.forEach { (key, value) -> event.addProperty(key, value) }
            appFeature.trackEvent(event)
        }
    }
}
