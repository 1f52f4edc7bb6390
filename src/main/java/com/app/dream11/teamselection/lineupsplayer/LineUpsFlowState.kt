/*
 * Carries the team, tour and round ids plus optional selected player ids, tagged with the
 * LEAGUE_DETAILS flow state.
 */
package com.app.dream11.teamselection.lineupsplayer

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

data class LineUpsFlowState(
    val teamId: Int,
    val tourId: Int,
    val roundId: Int,
    val selectedPlayersIds: List<Int>?
) : FlowState(FlowStates.LEAGUE_DETAILS)
