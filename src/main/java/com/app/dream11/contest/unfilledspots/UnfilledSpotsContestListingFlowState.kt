package com.app.dream11.contest.unfilledspots

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** The unfilled-spots listing's flow (from the joined contests after the round lock): the match, its tour, the game. */
class UnfilledSpotsContestListingFlowState(matchId: Int, tourId: Int, wlsSlug: String) :
    FlowState(FlowStates.UNFILLED_SPOTS_CONTEST_LISTING, null, wlsSlug) {
    init {
        putExtra("roundID", matchId)
        putExtra("tourID", tourId)
    }
}
