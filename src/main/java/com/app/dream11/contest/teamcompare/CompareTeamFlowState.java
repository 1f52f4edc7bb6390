package com.app.dream11.contest.teamcompare;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/** The flow of the team compare's newer page (CompareTeamFragment); the sport's slug is its "slug" extra. */
public class CompareTeamFlowState extends FlowState {
    public CompareTeamFlowState(FlowStates flowState) {
        super(flowState);
    }
}
