/*
 * Represents the verification home step as a FlowState tagged FlowStates.VERIFICATION_HOME, with
 * no extras.
 */
package com.app.dream11.verificationnew.common.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

public final class VerificationHomeFlowState extends FlowState {
  public VerificationHomeFlowState() {
    super(FlowStates.VERIFICATION_HOME, null, 2, null);
  }
}
