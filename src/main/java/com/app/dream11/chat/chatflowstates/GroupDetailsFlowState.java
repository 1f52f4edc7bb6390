package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;

public final class GroupDetailsFlowState extends BaseChatFlowState {
    public GroupDetailsFlowState(String groupUrl) {
        // The screen it was opened from and the route name are left at their defaults.
        super(groupUrl, FlowStates.GROUP_DETAIL, "", null);
        Intrinsics.checkNotNullParameter(groupUrl, "groupUrl");
    }
}
