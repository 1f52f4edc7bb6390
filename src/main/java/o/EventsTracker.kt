package o

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents

/** Tracks a page shown in a tracked pager (EventsViewPager): the page's event, on the screen it shows in. */
object EventsTracker {
    @JvmStatic
    fun track(pageName: String, eventId: String, eventType: String) {
        val event = NewEvents(eventType)
        event.addProperty("pageName", pageName)
        event.addProperty("page", eventId)
        DreamApplication.instance.appComponent.analytics.eventTracker.trackEvent(event, EventTracker.IN_HOUSE)
    }
}
