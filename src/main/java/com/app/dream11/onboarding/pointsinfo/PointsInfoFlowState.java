/*
 * Holds the round id, tour id and a caller tag for the points-info onboarding flow, and tags the
 * base FlowState with POINTS_INFO_ONBOARDING.
 */
package com.app.dream11.onboarding.pointsinfo;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

public final class PointsInfoFlowState extends FlowState {
  private final String calledFrom;
  private final int roundId;
  private final int tourId;

  /**
   * The parameter order is roundId, then tourId, the reverse of TourLevelNotificationFlowState, so
   * callers must not swap them.
   */
  public PointsInfoFlowState(int roundId, int tourId, String calledFrom) {
    super(FlowStates.POINTS_INFO_ONBOARDING, null, 2, null);
    this.roundId = roundId;
    this.tourId = tourId;
    this.calledFrom = calledFrom;
  }

  public final String getCalledFrom() {
    return this.calledFrom;
  }

  public final int getRoundId() {
    return this.roundId;
  }

  public final int getTourId() {
    return this.tourId;
  }
}
