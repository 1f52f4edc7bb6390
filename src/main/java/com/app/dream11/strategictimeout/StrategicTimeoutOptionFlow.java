/*
 * A flow state that names the strategic timeout option screen, with no extras attached to it.
 */
package com.app.dream11.strategictimeout;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

public final class StrategicTimeoutOptionFlow extends FlowState {

  public StrategicTimeoutOptionFlow() {
    super(FlowStates.STRATEGIC_TIMEOUT_OPTION, null, 2,
        null);
  }
}
