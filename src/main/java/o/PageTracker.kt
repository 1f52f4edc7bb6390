package o

import com.app.dream11.dream11.DreamApplication
import common.TrackingEvent

/** Tracks a page's steps (TrackingEvent) under the page's name, into the app's user log, with the screen it is on. */
class PageTracker(private val pageName: String, private val appController: AppController?) {
    fun track(event: TrackingEvent) {
        DreamApplication.instance.log("$pageName ${event.action} on ${AppController.activeScreenName}")
    }
}
