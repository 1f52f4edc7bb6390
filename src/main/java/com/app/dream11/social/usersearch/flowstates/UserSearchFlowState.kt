package com.app.dream11.social.usersearch.flowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class UserSearchFlowState(source: String, flowType: Int = 2) :
    FlowState(FlowStates.USER_SEARCH_HOME) {

    /**
     * Read back from the extras, so a missing source key yields an empty string.
     */
    val source: String
        get() = getString(SOURCE, "")

    init {
        putExtra(SOURCE, source)
        putExtra(FLOW_TYPE, flowType)
    }

    companion object {
        const val SOURCE = "source"
        const val FLOW_TYPE = "flowType"
    }
}
