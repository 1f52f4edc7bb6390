/*
 * Wraps a FlowState that carries a chat channel URL, the screen it was opened from and an optional
 * route name. The init block writes these as extras when the object is built. The getters read
 * them back from the extras, not from the constructor fields, so changes such as reset() show up.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

open class BaseChatFlowState(private val channelUrl: String, flowState: FlowStates, screenOpenedFrom: String = "", val routeName: String? = null) : FlowState(flowState) {

    /**
     * Reading from extras means this returns "" after reset(), and orEmpty also maps a missing
     * value to "".
     */
    val chatUrl: String get() = getString(argGroupId).orEmpty()
    val screenOpenedFrom: String get() = (getExtra(argScreenOpenedFromKey) ?: "") as String

    init {
        putExtra(argGroupId, channelUrl)
        putExtra(argScreenOpenedFromKey, screenOpenedFrom)
        // The route name is stored only when it is non-null, so the argRouteName extra is never
        // written with null.
        routeName?.also {
            putExtra(argRouteName, it)
        }
    }

    fun reset() {
        putExtra(argGroupId, "")
    }

    companion object {
        const val argGroupId = "groupId"
        const val argScreenOpenedFromKey = "screen"
        const val argEntryPointKey = "entryPoint"
        const val argIsOpenGroupLeaderBoard = "isGroupLeaderboard"
        const val argContestId = "contestId"
        const val argIsFromProfile = "isFromProfile"
        const val argIsMinimizeButton = "isMinimizeButtonVisible"
        const val argContestChatType = "contestChatType"
        const val argShouldShowMenuBar = "showMenuBar"
        const val argShowGroupLeaderboardEntry = "showGroupLeaderboard"
        const val argRouteName = "routeName"
    }
}
