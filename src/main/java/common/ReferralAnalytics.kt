package common

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import shared.AppComponent

/** The source that the referral screen was opened from (its "callFrom" extra), as its click events carry it. */
data class ReferralSource(val source: String)

/** A click on the referral screen's share item. */
data class ReferralClickEvent(val source: ReferralSource) {
    override fun toString(): String = "Referral Clicked rafSource=${source.source}"
}

/** The referral screen's click events: what was clicked, where, on which page. */
object ReferralAnalytics {
    @JvmStatic
    fun trackClick(
        tracker: AppComponent.EventTracker, clickName: String, matchId: Int?, roundId: Int?, contestId: Int?,
        clickSource: String, rafSource: String?, pageName: String, clickValue: String
    ) {
        tracker.track(NewEvents("Referral Dashboard Clicked", EventCategory.`$UNKNOWN`)
            .addProperty("clickName", clickName)
            .addProperty("matchId", matchId)
            .addProperty("roundId", roundId)
            .addProperty("contestId", contestId)
            .addProperty("clickSource", clickSource)
            .addProperty("rafSource", rafSource)
            .addProperty("pageName", pageName)
            .addProperty("clickValue", clickValue))
    }
}
