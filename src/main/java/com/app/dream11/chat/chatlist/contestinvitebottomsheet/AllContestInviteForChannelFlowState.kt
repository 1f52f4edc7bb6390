package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * Opens the page of a channel's contest invites for a match (ChatActivity, CHAT_ALL_CONTEST_INVITE_FOR_CHANNEL):
 * the channel, the match (round), whether the channel is a group, and for a one-to-one channel the other user's id
 * and team name. They travel as extras.
 */
class AllContestInviteForChannelFlowState(
    channelUrl: String,
    matchId: Int,
    isGroupChannel: Boolean,
    userId: Int?,
    inviterTeamName: String?,
) : FlowState(FlowStates.CHAT_ALL_CONTEST_INVITE_FOR_CHANNEL) {
    init {
        putExtra(CHANNEL_URL, channelUrl)
        putExtra(MATCH_ID, matchId)
        putExtra(IS_GROUP_CHANNEL, isGroupChannel)
        putExtra(USER_ID, userId)
        putExtra(INVITER_TEAM_NAME, inviterTeamName)
    }

    val channelUrl: String get() = getString(CHANNEL_URL, "")

    val matchId: Int get() = getInt(MATCH_ID, -1)

    val isGroupChannel: Boolean get() = getBoolean(IS_GROUP_CHANNEL, false)

    val userId: Int? get() = getExtra(USER_ID) as? Int

    val inviterTeamName: String? get() = getString(INVITER_TEAM_NAME)

    companion object {
        const val CHANNEL_URL = "channelUrl"
        const val MATCH_ID = "matchId"
        const val IS_GROUP_CHANNEL = "isGroupChannel"
        const val USER_ID = "userId"
        const val INVITER_TEAM_NAME = "inviterTeamName"
    }
}
