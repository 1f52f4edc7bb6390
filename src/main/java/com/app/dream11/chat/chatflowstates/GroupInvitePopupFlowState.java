package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;

public final class GroupInvitePopupFlowState extends BaseChatFlowState {
  public GroupInvitePopupFlowState(String groupId) {
    // The screen it was opened from and the route name are left at their defaults.
    super(groupId, FlowStates.GROUP_INVITE_POPUP, "", null);
    Intrinsics.checkNotNullParameter(groupId, "groupId");
  }
}
