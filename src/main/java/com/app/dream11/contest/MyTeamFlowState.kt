package com.app.dream11.contest

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * The flow of a match's my-teams page (the contest home's teams tab): the site, the match's tour and round (as
 * "tourID" and "roundID", the extras the contest pages read) and whether the page is opened to pick teams.
 */
class MyTeamFlowState(wlsSlug: String?, tourId: Int, roundId: Int, isSelection: Boolean) :
    FlowState(FlowStates.MY_TEAM, null, wlsSlug) {
    init {
        putExtra("tourID", tourId)
        putExtra("roundID", roundId)
        putExtra("isSelection", isSelection)
    }
}
