package com.app.dream11.teampreviewnew.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.teampreviewnew.TeamPreviewReqData;
import com.app.dream11.utils.FlowStates;

/** The team preview of a team that the screen does not hold (it is loaded for the request): TEAM_PREVIEW_NEW_WITHOUT_DATA. */
public final class TeamPreviewFlowState extends FlowState {
  public TeamPreviewFlowState(TeamPreviewReqData reqData) {
    super(FlowStates.TEAM_PREVIEW_NEW_WITHOUT_DATA, null, 2, null);
    putExtra("team_prev_req_key", reqData);
  }
}
