package o

import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import common.IFlowStateListener
import io.reactivex.Single

/** Goes to a flow, or starts one for its result (the chat list's promotion banners, through its screen). */
interface FlowOperationListener : IFlowStateListener {
    fun performFlowOperationForResult(flowState: FlowState): Single<FlowStateResult>
}
