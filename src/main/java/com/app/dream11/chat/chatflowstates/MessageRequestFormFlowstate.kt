package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * Opens the message request form (ChatActivity's bottom sheet) for the user to be asked to chat: who, where it was
 * opened from, and whether it starts a new direct chat.
 */
class MessageRequestFormFlowstate @JvmOverloads constructor(
    userId: Int,
    screenOpenedFrom: String,
    source: String = "",
    isStartDM: Boolean = false,
) : FlowState(FlowStates.MESSAGE_REQUEST_FORM_BOTTOMSHEET) {
    init {
        putExtra(argUserId, userId)
        putExtra(argScreen, screenOpenedFrom)
        putExtra(argSource, source)
        putExtra(argIsStartDM, isStartDM)
    }

    val userId: Int get() = getInt(argUserId, -1)
    val screenOpenedFrom: String get() = getString(argScreen).orEmpty()
    val source: String get() = getString(argSource).orEmpty()
    val isStartDM: Boolean get() = getBoolean(argIsStartDM, false)

    companion object {
        const val argUserId = "userId"
        const val argScreen = "screen"
        const val argSource = "source"
        const val argIsStartDM = "isStartDM"
    }
}
