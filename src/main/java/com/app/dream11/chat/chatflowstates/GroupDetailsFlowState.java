package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;

public final class GroupDetailsFlowState extends BaseChatFlowState {
    public GroupDetailsFlowState(String groupUrl) {
        // Mask 12 (4 + 8) leaves the third and fourth constructor arguments at their defaults.
        super(groupUrl, FlowStates.GROUP_DETAIL, null, null, 12, null);
        Intrinsics.checkNotNullParameter((Object)groupUrl, "groupUrl");
    }
}
