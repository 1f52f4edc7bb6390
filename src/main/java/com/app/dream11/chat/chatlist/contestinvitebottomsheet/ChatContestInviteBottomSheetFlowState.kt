package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Opens a chat channel's contest-invite sheet (CHAT_CONTEST_INVITE_BOTTOM_SHEET): the channel, as an extra. */
class ChatContestInviteBottomSheetFlowState(channelUrl: String) : FlowState(FlowStates.CHAT_CONTEST_INVITE_BOTTOM_SHEET) {
    init {
        putExtra(CHANNEL_URL, channelUrl)
    }

    val channelUrl: String get() = getString(CHANNEL_URL, "")

    companion object {
        const val CHANNEL_URL = "channelUrl"
    }
}
