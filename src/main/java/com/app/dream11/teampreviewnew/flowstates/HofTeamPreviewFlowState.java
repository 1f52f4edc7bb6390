/*
 * A flow state for the hall of fame team preview that carries one HofTeamReqData extra, stored
 * under a key fixed in the constructor.
 */
package com.app.dream11.teampreviewnew.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.teampreviewnew.HofTeamReqData;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

public final class HofTeamPreviewFlowState extends FlowState {
  private final String HOF_TEAM_REQ_KEY;

  public HofTeamPreviewFlowState(HofTeamReqData reqData) {
    super(FlowStates.TEAM_PREVIEW_HOF, null, 2, null);
    // Must be set before putExtra below, since the extra is stored under this key.
    HOF_TEAM_REQ_KEY = "hof_team_prev_req_key";
    putExtra(HOF_TEAM_REQ_KEY, reqData);
  }

  /**
   * Returns the request typed as Serializable; cast it back to HofTeamReqData to use it.
   */
  public final Serializable getData() {
    return getExtra(HOF_TEAM_REQ_KEY);
  }
}
