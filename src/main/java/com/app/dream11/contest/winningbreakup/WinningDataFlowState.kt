package com.app.dream11.contest.winningbreakup

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * The winnings breakup sheet's flow (from the joined contests after the round lock): the match and tour, the round's
 * status, the sheet's title, the game, where it was opened from and the user's team name.
 */
class WinningDataFlowState(
    val matchId: Int,
    val tourId: Int,
    val roundStatus: String,
    val title: String,
    wlsSlug: String,
    val source: String,
    val userTeamName: String?,
) : FlowState(FlowStates.CONTEST_WINNING_BREAKUP, null, wlsSlug)
