/*
 * A flow state for the team preview screen that holds its request under team_prev_req_key. The
 * request is either passed in directly or rebuilt by putAllExtras from loose string-keyed
 * arguments.
 */
package com.app.dream11.teampreviewnew.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.teampreviewnew.TeamPreviewReqData;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import shared.NumberUtils;

public final class TeamPreviewRnFlowState extends FlowState {
  public TeamPreviewRnFlowState() {
    super(FlowStates.TEAM_PREVIEW_RN_WITHOUT_DATA, null, 2,
        null);
  }

  public TeamPreviewRnFlowState(TeamPreviewReqData reqData) {
    this();
    putExtra("team_prev_req_key", reqData);
  }

  @Override
  public void putAllExtras(Map<String, Serializable> args) {
    Serializable siteArg = args.get("site");
    String siteName;
    String site = siteArg == null ? null : siteArg.toString();
    // Each id passes -1 as the default to NumberUtils.toInt.
    int matchId = NumberUtils.toInt(args.get("matchId"), -1);
    int userId = NumberUtils.toInt(args.get("userId"), -1);
    int teamId = NumberUtils.toInt(args.get("teamId"), -1);
    int tourId = NumberUtils.toInt(args.get("tourId"), -1);
    // String.valueOf turns a missing srcScreen into the text "null", not a null reference.
    String srcScreen = String.valueOf(args.get("srcScreen"));
    // A missing site becomes an empty string, so the request never gets a null site name.
    if (site != null) {
      siteName = site;
    }
    else {
      siteName = "";
    }
    // Overwrites any request already under the key; only the six arguments read above reach the
    // stored request.
    putExtra("team_prev_req_key", new TeamPreviewReqData(siteName, matchId, userId, teamId, tourId, srcScreen));
  }
}
