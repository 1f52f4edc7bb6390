package com.app.dream11.contest

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * The pay-if-you-win sheet's offer (PayIfYouWinBottomSheet), as the post-round-lock contest home hands it to the sheet
 * it shows (no flow posts it: its flow is the joined contests' that it shows over): the match, its tour and round,
 * the entry fee, what a win pays and the prize, the match's status and key, and where it was opened from.
 */
class PayIfYouWinFlowState(
    val matchId: Int,
    val tourId: Int,
    val entryFee: Double,
    val winningAmount: Double,
    val prize: Double,
    val roundId: Int,
    val matchStatus: String,
    val matchKey: String,
    val source: String,
) : FlowState(FlowStates.JOINED_LEAGUE) {
    /** The live page's offer: its match, its session (the page's tour), the offer's amount and the contest it shows. */
    constructor(matchId: Int, sessionId: Int, amount: Double, contestId: String?, contestType: String?, roundId: Int,
                matchStatus: String, matchKey: String, source: String) :
        this(matchId, sessionId, 0.0, amount, 0.0, roundId, matchStatus, matchKey, source)
}
