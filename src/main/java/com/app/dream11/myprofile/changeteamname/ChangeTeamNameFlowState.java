package com.app.dream11.myprofile.changeteamname;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

/**
 * Flow state with the extras to start the FlowStates.CHANGE_TEAM_NAME screen.
 *
 */

public final class ChangeTeamNameFlowState extends FlowState {

  public ChangeTeamNameFlowState() {
    super(FlowStates.CHANGE_TEAM_NAME);
  }

  /**
   * Stores under the same "source" key that putAllExtras copies.
   */
  public ChangeTeamNameFlowState(String screenSrc) {
    this();
    putExtra("source", screenSrc);
  }

  /*
    * See {@link FlowState#putAllExtras(Map)} for more info.
   */
  @Override
  public void putAllExtras(Map<String, Serializable> args) {
    // Copies only "source" and drops every other entry in args; an absent key stores null.
    putExtra("source", args.get("source"));
  }

}
