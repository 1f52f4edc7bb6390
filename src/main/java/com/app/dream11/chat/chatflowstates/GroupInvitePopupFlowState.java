package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;

public final class GroupInvitePopupFlowState extends BaseChatFlowState {
  public GroupInvitePopupFlowState(String groupId) {
    // As in the other flow states, mask 12 leaves both null arguments at their defaults.
    super(groupId, FlowStates.GROUP_INVITE_POPUP, null, null, 12, null);
    Intrinsics.checkNotNullParameter((Object) groupId, "groupId");
  }
}
