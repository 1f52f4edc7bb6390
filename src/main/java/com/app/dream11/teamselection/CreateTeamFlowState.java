package com.app.dream11.teamselection;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * The create-team flow started from a contest screen (e.g. quick join without a team): the match, the team to edit
 * or copy (-1 for a new one), where it was started from, the create-team settings, and the key under which the
 * team's outcome is handed back.
 */
public class CreateTeamFlowState extends FlowState {
    public CreateTeamFlowState(String wlsSlug, int tourId, int matchId, int teamId, int copyTeamId, String source,
                               String createTeamConfig, boolean isEdit, String contestId, String callbackKey,
                               String screenSource) {
        super(FlowStates.NEW_CREATE_TEAM, null, wlsSlug);
        putExtra("tourId", tourId);
        putExtra("matchId", matchId);
        putExtra("teamId", teamId);
        putExtra("copyTeamId", copyTeamId);
        putExtra("source", source);
        putExtra("createTeamConfig", createTeamConfig);
        putExtra("isEdit", isEdit);
        putExtra("contestId", contestId);
        putExtra("callbackKey", callbackKey);
        putExtra("screenSource", screenSource);
    }
}
