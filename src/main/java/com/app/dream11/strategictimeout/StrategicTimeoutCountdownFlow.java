/*
 * A flow state for the strategic timeout countdown that carries the countdown's end time as an
 * extra under the key endTime.
 */
package com.app.dream11.strategictimeout;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StrategicTimeoutCountdownFlow extends FlowState {

  private static final String END_TIME = "endTime";
  public static final Companion Companion = new Companion(null);

  public StrategicTimeoutCountdownFlow(Date endTime) {
    super(FlowStates.STRATEGIC_TIMEOUT_COUNTDOWN, null, 2, null);
    putExtra(END_TIME, endTime);
  }

  public final Date getEndTime() {
    // The cast expects a Date under endTime, which the constructor stores for states built through
    // it.
    return (Date) getExtra(END_TIME);
  }

  /**
   * Holds no state or members beyond its constructors.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker state) {
      this();
    }
  }
}
