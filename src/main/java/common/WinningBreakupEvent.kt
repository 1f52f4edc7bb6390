package common

import com.app.dream11.model.WinnerBreakUpResponse

/** A contest's prize breakup to show: the contest's size, what it costs to join (its entry) and the breakup by rank. */
class WinningBreakupEvent(val contestSize: Int, val prizePool: Double, val breakup: WinnerBreakUpResponse)
