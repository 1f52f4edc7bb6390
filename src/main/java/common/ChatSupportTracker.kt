/*
 * Builds the help chat's opened event from its source, screen, section, issue and match, contest
 * or order ids, sends it to the in-house tracker, and returns it to the caller.
 */
package common

import com.app.dream11.integration.EventTracker
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.core.factory.ServiceFactory

/** The analytics of the help chat: where it was opened from, about what. */
object ChatSupportTracker {
    @JvmStatic
    fun trackOpened(
        userData: Any?, matchId: Int?, tourId: Int?, source: String, contestId: Int?,
        screen: String, section: String, issueType: String, orderId: String,
    ): NewEvents {
        // signedUp records only whether userData is non-null, whatever its type.
        val event = NewEvents("ChatWithUsOpened", EventCategory.`$UNKNOWN`)
            .addProperty("source", source)
            .addProperty("matchId", matchId)
            .addProperty("tourId", tourId)
            .addProperty("contestId", contestId)
            .addProperty("screen", screen)
            .addProperty("section", section)
            .addProperty("issueType", issueType)
            .addProperty("orderId", orderId)
            .addProperty("signedUp", userData != null)
        // If the factory instance, its service provider or its events manager is null, nothing is
        // sent, but the event is still returned.
        ServiceFactory.getInstance()?.serviceProvider?.getEventsManager()?.track(EventTracker.IN_HOUSE, event)
        return event
    }
}
