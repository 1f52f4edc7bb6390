package com.app.dream11.model

import com.app.dream11.utils.FlowStates

/** Posted on the app's event bus: the screens of these flows are to go (a screen removes its fragments for them). */
class DeleteFlowCommand(val deleteflowType: DeleteFlowType?) {
    /** The flows whose screens go. */
    class DeleteFlowType(val flowStates: List<FlowStates>?)
}
