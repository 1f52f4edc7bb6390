package com.app.dream11.optionalupdate

import com.app.dream11.model.AppInit
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Offers the app's update (OPTIONAL_UPDATE) that the backend's start answer asks for, with its prompt. */
class OptionalUpdateFlowState(val appInitData: AppInit) : FlowState(FlowStates.OPTIONAL_UPDATE)
