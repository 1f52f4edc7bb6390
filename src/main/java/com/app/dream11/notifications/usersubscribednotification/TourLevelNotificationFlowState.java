/*
 * Holds the tour id, round id and round-lock start time for the user-subscribe notification flow,
 * and tags the base FlowState with USER_SUBSCRIBE_NOTIFICATION. The values are fixed at
 * construction and read back through the getters.
 */
package com.app.dream11.notifications.usersubscribednotification;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TourLevelNotificationFlowState extends FlowState {
  private final int roundId;
  private final long roundLockStartTime;
  private final int tourId;

  public TourLevelNotificationFlowState(int tourId, int roundId, long roundLockStartTime) {
    super(FlowStates.USER_SUBSCRIBE_NOTIFICATION, null, 2, null);
    this.tourId = tourId;
    this.roundId = roundId;
    this.roundLockStartTime = roundLockStartTime;
  }

  public final int getRoundId() {
    return this.roundId;
  }

  public final long getRoundLockStartTime() {
    return this.roundLockStartTime;
  }

  public final int getTourId() {
    return this.tourId;
  }

  // Falls back to -1 for every round field whose bit is set in defaultsMask.
  public TourLevelNotificationFlowState(int tourId, int roundId, long roundLockStartTime, int defaultsMask, DefaultConstructorMarker marker) {
    // Only bits 2 and 4 are tested. For example, defaultsMask 6 keeps tourId but sets roundId to
    // -1 and roundLockStartTime to -1L. A mask of 1 changes nothing, so tourId is always taken as
    // passed.
    this(tourId, (defaultsMask & 2) != 0 ? -1 : roundId, (defaultsMask & 4) != 0 ? -1L : roundLockStartTime);
  }
}
