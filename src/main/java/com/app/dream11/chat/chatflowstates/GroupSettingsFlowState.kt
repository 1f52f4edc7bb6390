package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/** A group's settings page, for the group (its channel) that the flow names. */
class GroupSettingsFlowState(groupUrl: String) : BaseChatFlowState(groupUrl, FlowStates.GROUP_DETAIL)
