/*
 * Sends two chat contest events through the LeagueListingFeature passed in: ContestInviteSent when
 * a contest is shared into a chat channel, and ContestInviteFailed when that share fails. Each
 * method builds one NewEvents under the $UNKNOWN category, adds each argument as a property under
 * a fixed key and hands the event to trackEvent. The object keeps no state, so calls need no
 * order.
 */
package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import shared.LeagueListingFeature

/** The chat's contest events: a contest shared into a chat, and a share that failed. */
object ChatAnalytics {
    /**
     * Every argument becomes one property. The id is sent under the key contestId, and every other
     * key repeats its parameter's name.
     */
    fun trackContestInvite(
        leagueListingFeature: LeagueListingFeature,
        id: Long,
        tourId: Int,
        roundId: Int,
        screenName: String,
        channelUrl: String,
        contestCategory: String,
        contestType: String,
        eventName: String,
        subEvent: String,
        placeInCategoryId: Int,
        date: String,
        potentialWinning: Int,
    ) {
        leagueListingFeature.trackEvent(
            NewEvents("ContestInviteSent", EventCategory.`$UNKNOWN`)
                .addProperty("contestId", id)
                .addProperty("tourId", tourId)
                .addProperty("roundId", roundId)
                .addProperty("screenName", screenName)
                .addProperty("channelUrl", channelUrl)
                .addProperty("contestCategory", contestCategory)
                .addProperty("contestType", contestType)
                .addProperty("eventName", eventName)
                .addProperty("subEvent", subEvent)
                .addProperty("placeInCategoryId", placeInCategoryId)
                .addProperty("date", date)
                .addProperty("potentialWinning", potentialWinning)
        )
    }

    /**
     * The source, error code and id of the contest whose share failed, with the channel it was
     * meant for, become the event's properties.
     */
    fun trackContestError(
        leagueListingFeature: LeagueListingFeature,
        source: String,
        errorCode: Int,
        errorMessage: String?,
        contestId: Long,
        channelUrl: String,
    ) {
        // errorMessage may be null and is added as it is, with no default text put in its place.
        leagueListingFeature.trackEvent(
            NewEvents("ContestInviteFailed", EventCategory.`$UNKNOWN`)
                .addProperty("source", source)
                .addProperty("errorCode", errorCode)
                .addProperty("errorMessage", errorMessage)
                .addProperty("contestId", contestId)
                .addProperty("channelUrl", channelUrl)
        )
    }
}
