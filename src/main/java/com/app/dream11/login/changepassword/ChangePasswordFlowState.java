/*
 * Names the change-password activity as a navigation target by passing its FlowStates constant to
 * the FlowState base constructor.
 */
package com.app.dream11.login.changepassword;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

public final class ChangePasswordFlowState extends FlowState {
  public ChangePasswordFlowState() {
    super(FlowStates.CHANGE_PASSWORD_ACTIVITY, null, 2, null);
  }
}
