package com.app.dream11.contest

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * Opens a contest's details (LEAGUE_DETAILS) for the contest, its match and tour on the site, with the section it was
 * listed in, where it was opened from, whether it came by an invite, and the chat channel it came from.
 */
class ContestDetailsFlowState(
    site: String,
    contestId: String,
    matchId: Int,
    tourId: Int,
    sectionId: Int,
    source: String,
    isFromInvite: Boolean,
    channelUrl: String,
) : FlowState(FlowStates.LEAGUE_DETAILS, null, site) {
    init {
        putExtra("leagueId", contestId)
        putExtra("roundID", matchId)
        putExtra("tourID", tourId)
        putExtra("sectionId", sectionId)
        putExtra("source", source)
        putExtra("isFromInvite", isFromInvite)
        putExtra("channel_url", channelUrl)
    }
}
