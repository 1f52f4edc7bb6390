/*
 * A flow state that names the strategic timeout info screen and carries no extras.
 */
package com.app.dream11.strategictimeout;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

public final class StrategicTimeoutInfoFlow extends FlowState {

  public StrategicTimeoutInfoFlow() {
    super(FlowStates.STRATEGIC_TIMEOUT_INFO, null, 2, null);
  }
}
