/*
 * Stores a match-data JSON string in the flow state's extras under the key "matchDataKey", and
 * getMatchDataJson reads it back.
 */
package com.app.dream11.matchcentre;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.NullChecks;

public final class OnBoardingMatchCentreFlowState extends FlowState {
  private final String matchDataKey;
  private final String matchData;

  public OnBoardingMatchCentreFlowState() {
    // Mask bit 1 makes the chained constructor pass "" as the match data, so a state built this
    // way holds an empty string rather than null.
    this(null, 1, null);
  }

  public OnBoardingMatchCentreFlowState(String matchData) {
    super(FlowStates.ON_BOARDING_MATCH_CENTER, null, 2, null);
    NullChecks.checkParameterNotNull(matchData, "matchData");
    matchDataKey = "matchDataKey";
    this.matchData = matchData;
    putExtra("matchDataKey", matchData);
  }

  public OnBoardingMatchCentreFlowState(String matchData, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : matchData);
  }

  public final String getMatchDataJson() {
    String json = getString(matchDataKey);
    // If the extra is missing, the getter gives "" instead of null.
    return json == null ? "" : json;
  }
}
