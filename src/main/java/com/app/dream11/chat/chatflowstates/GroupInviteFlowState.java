/*
 * A chat flow state for the group invite screen, keyed by the channel URL. It uses an empty route
 * name and null for the last base argument.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;

/** @property channelUrl String */
public final class GroupInviteFlowState extends BaseChatFlowState {
  public GroupInviteFlowState(String channelUrl) {
    super(channelUrl, FlowStates.GROUP_INVITE, "", null);
    Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
  }
}
