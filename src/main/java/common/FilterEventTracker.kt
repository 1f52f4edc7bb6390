/*
 * Reports applied contest filters as one ContestFiltersApplied event in the contest category, sent
 * through the league listing feature.
 */
package common

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import shared.LeagueListingFeature

/** The contest filters' analytics. */
object FilterEventTracker {
    /**
     * Java callers reach it as a static method, without going through INSTANCE.
     */
    @JvmStatic
    fun trackFiltersApplied(feature: LeagueListingFeature, roundId: Int, sectionId: Int?, filters: String, tourId: Int) {
        feature.trackEvent(
            NewEvents("ContestFiltersApplied", EventCategory.CONTEST)
                .addProperty("roundId", roundId)
                .addProperty("sectionId", sectionId)
                .addProperty("filterBy", filters)
                .addProperty("tourId", tourId)
        )
    }
}
