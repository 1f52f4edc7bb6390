package common

import com.app.dream11.chat.helpers.execute
import com.app.dream11.model.NewEvents

/** Tracks a page's analytics event off the caller's path (the add-participants page). */
object EventTracker {
    fun track(block: () -> Unit) = execute(block)
}

/** Runs the work off the caller's path (the friends list's events). */
object AnalyticsExecutor {
    fun submit(block: () -> Unit) = execute(block)
}

/** What sends an analytics event (the social feature). */
interface AnalyticsTracker {
    fun trackEvent(event: NewEvents, vararg trackers: com.app.dream11.integration.EventTracker)
}

/** The contact lists' shared events. */
object SharedTrackingDataHolder {
    /** A contact picked or let go in a contact list (its tab, its group and where the list was opened from). */
    fun trackContactListRecordClicked(
        events: AnalyticsTracker, channelUrl: String?, isAdmin: Boolean?, status: String, source: String,
        screenName: String, group: String, contactViewTab: String,
    ) = events.trackEvent(
        NewEvents("MyContactListRecordClicked").addProperty("channelUrl", channelUrl).addProperty("isAdmin", isAdmin)
            .addProperty("status", status).addProperty("source", source).addProperty("screen", screenName)
            .addProperty("group", group).addProperty("contactViewTab", contactViewTab)
    )
}
