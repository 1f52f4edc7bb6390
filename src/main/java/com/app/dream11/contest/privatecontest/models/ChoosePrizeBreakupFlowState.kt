package com.app.dream11.contest.privatecontest.models

import com.app.dream11.model.CreatePrivateLeagueRequest
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * The choose-prize-breakup page's flow (from the create-contest page): the contest being made, and where its result
 * goes (back to the screen that asked for it, or to the JavaScript app that opened the create page from a chat).
 */
class ChoosePrizeBreakupFlowState(
    val request: CreatePrivateLeagueRequest,
    val shouldReturnResult: Boolean,
    val shouldReturnResultBackToRN: Boolean,
) : FlowState(FlowStates.CHOOSE_PRIZE_BREAKUP, null, request.wlsSlug)
