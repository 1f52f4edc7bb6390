package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/**
 * Opens the group chat window for a channel (ChatActivity, or the React host's native frame). What the window is
 * to show beside the messages travels as extras under BaseChatFlowState's keys.
 */
class GroupChatFlowState @JvmOverloads constructor(
    channelUrl: String,
    source: String = "",
    contestId: String? = null,
    isGroupLeaderboard: Boolean = false,
    isMinimizeButtonVisible: Boolean = false,
    showMenuBar: Boolean = true,
    showGroupLeaderboard: Boolean = false,
    contestChatType: String = "none",
    entryPoint: String = "",
    routeName: String? = null,
) : BaseChatFlowState(channelUrl, FlowStates.GROUP_CHAT_FLOW_STATE, source, routeName) {
    init {
        putExtra(argContestId, contestId)
        putExtra(argIsOpenGroupLeaderBoard, isGroupLeaderboard)
        putExtra(argIsMinimizeButton, isMinimizeButtonVisible)
        putExtra(argShouldShowMenuBar, showMenuBar)
        putExtra(argShowGroupLeaderboardEntry, showGroupLeaderboard)
        putExtra(argContestChatType, contestChatType)
        putExtra(argEntryPointKey, entryPoint)
    }

    val contestId: String? get() = getString(argContestId)

    val shouldShowMenubar: Boolean get() = getBoolean(argShouldShowMenuBar, true)

    /** Set by the React host when it waits for the window to say whether it was minimised. */
    val shouldResolveMinimizePromise: Boolean get() = getBoolean(argResolveMinimizePromise, false)

    fun showMinimizeButton(): Boolean = getBoolean(argIsMinimizeButton, false)

    fun isGroupLeaderboardToBeOpened(): Boolean = getBoolean(argIsOpenGroupLeaderBoard, false)

    companion object {
        const val argResolveMinimizePromise = "shouldResolveMinimizePromise"
    }
}
