/*
 * Builds the flow state that opens a one-to-one chat window. The constructor stores each option as
 * an extra under BaseChatFlowState's keys, and the getters read them back with defaults. The
 * minimize-promise flag is read under GroupChatFlowState's key, so both chat windows answer to the
 * same extra.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/** Opens the one-to-one chat window for a channel, with the same extras as the group window's flow. */
class OneToOneChatFlowState @JvmOverloads constructor(
    channelUrl: String,
    isFromProfile: Boolean = false,
    screenOpenedFrom: String = "",
    contestId: String? = null,
    isMinimizeButtonVisible: Boolean = false,
    showMenuBar: Boolean = true,
    contestChatType: String = "none",
    entryPoint: String = "",
    routeName: String? = null,
) : BaseChatFlowState(channelUrl, FlowStates.ONE_TO_ONE_CHAT_FLOW_STATE, screenOpenedFrom, routeName) {
    init {
        putExtra(argIsFromProfile, isFromProfile)
        putExtra(argContestId, contestId)
        putExtra(argIsMinimizeButton, isMinimizeButtonVisible)
        putExtra(argShouldShowMenuBar, showMenuBar)
        putExtra(argContestChatType, contestChatType)
        putExtra(argEntryPointKey, entryPoint)
    }

    fun getContestId(): String? = getString(argContestId)

    /**
     * A property named contestId would get a JVM getter named getContestId, which would clash with
     * the function above, so the getter is renamed.
     */
    @get:JvmName("contestIdExtra")
    val contestId: String? get() = getContestId()

    val isFromProfile: Boolean get() = getBoolean(argIsFromProfile, false)

    /**
     * Defaults to true when the extra is absent, which matches the constructor's default, so a
     * menu bar shows unless it was turned off.
     */
    val shouldShowMenuBar: Boolean get() = getBoolean(argShouldShowMenuBar, true)

    val shouldResolveMinimizePromise: Boolean
        get() = getBoolean(GroupChatFlowState.argResolveMinimizePromise, false)

    fun showMinimizeButton(): Boolean = getBoolean(argIsMinimizeButton, false)
}
