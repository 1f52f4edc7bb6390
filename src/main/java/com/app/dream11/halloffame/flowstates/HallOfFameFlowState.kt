package com.app.dream11.halloffame.flowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** The hall of fame's matches (HALL_OF_FAME_MATCHES); opened from a deep link, its page is not refreshed when it resumes. */
class HallOfFameFlowState @JvmOverloads constructor(val isFromDeepLink: Boolean = false) : FlowState(FlowStates.HALL_OF_FAME_MATCHES)
