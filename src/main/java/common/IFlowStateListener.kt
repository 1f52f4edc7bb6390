package common

import com.app.dream11.model.FlowState

/** Goes to a flow (as a screen's BaseActivity.performFlowOperation does). */
fun interface IFlowStateListener {
    fun performFlowOperation(flowState: FlowState)
}
