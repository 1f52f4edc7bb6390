package com.app.dream11.chat;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.Single;

/** The screen that a component's presenter starts flows through for their results (ComponentHelper). */
public interface FlowStateResultListener {
    Single<FlowStateResult> postFlowStateForGettingResult(FlowState flowState);

    void postFlowStateResult(FlowStateResult result);
}
