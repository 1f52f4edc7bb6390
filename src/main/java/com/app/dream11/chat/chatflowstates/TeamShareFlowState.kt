/*
 * Data-class flow state for the team-share bottom sheet, holding team, round, site and source.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

data class TeamShareFlowState(val teamId: Int, val roundId: Int, val site: String, val source: String) : FlowState(FlowStates.TEAM_SHARE_BOTTOM_SHEET)
