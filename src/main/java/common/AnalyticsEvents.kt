package common

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import o.EventServicesManager

/** The side drawer's analytics events, sent through the app's events manager (none before the services start). */
object AnalyticsEvents {
    /** An analytics event by its name (the profile pages' loads). */
    @JvmStatic
    fun create(name: String): NewEvents = NewEvents(name, EventCategory.`$UNKNOWN`)

    @JvmStatic
    fun trackChatOpened(
        analytics: EventServicesManager?, matchId: Int?, tourId: Int?, source: String, contestId: Int?,
        screen: String, section: String, issueType: String, orderId: String,
    ) = send(analytics, NewEvents("ChatWithUsOpened", EventCategory.`$UNKNOWN`)
        .addProperty("source", source).addProperty("matchId", matchId).addProperty("tourId", tourId)
        .addProperty("contestId", contestId).addProperty("screen", screen).addProperty("section", section)
        .addProperty("issueType", issueType).addProperty("orderId", orderId))

    /** The user is in the experiment's group (0 or 1), on the screen named. */
    @JvmStatic
    fun trackExperiment(analytics: EventServicesManager?, screen: String, variant: Int?) =
        send(analytics, NewEvents("ExperimentViewed", EventCategory.`$UNKNOWN`)
            .addProperty("screen", screen).addProperty("variant", variant))

    /** The update prompt was shown or acted on. */
    @JvmStatic
    fun trackUpdatePrompt(analytics: EventServicesManager?, name: String, state: String, actionType: String, interactionType: String) =
        send(analytics, NewEvents("AppUpdatePrompt", EventCategory.`$UNKNOWN`)
            .addProperty("promptName", name).addProperty("state", state)
            .addProperty("actionType", actionType).addProperty("interactionType", interactionType))

    private fun send(analytics: EventServicesManager?, event: NewEvents) {
        analytics?.track(EventTracker.IN_HOUSE, event)
    }
}
