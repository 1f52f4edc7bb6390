package common

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** The flow state that the create-team filter sheet opens with (part of the create-team flow). */
object FilterFlowStateFactory {
    @JvmStatic
    fun create(): FlowState = FlowState(FlowStates.NEW_CREATE_TEAM)
}
