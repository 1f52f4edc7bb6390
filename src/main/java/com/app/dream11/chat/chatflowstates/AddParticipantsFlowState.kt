package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/**
 * Opens the add-participants screen (the React host's): for a group (its channel) to add people to, or for a new
 * group or a new one-to-one chat.
 */
class AddParticipantsFlowState @JvmOverloads constructor(
    channelUrl: String = "",
    source: String = "",
    isAddContacts: Boolean = false,
    isFromDeepLink: Boolean = false,
    isOneToOneChatFlow: Boolean = false,
) : BaseChatFlowState(channelUrl, FlowStates.ADD_PARTICIPANTS_RN, source) {
    init {
        putExtra(argIsAddContacts, isAddContacts)
        putExtra(argIsFromDeepLink, isFromDeepLink)
        putExtra(argIsStartDM, isOneToOneChatFlow)
    }

    val isAddContacts: Boolean get() = getBoolean(argIsAddContacts, false)
    val isFromDeepLink: Boolean get() = getBoolean(argIsFromDeepLink, false)
    val isStartDM: Boolean get() = getBoolean(argIsStartDM, false)

    companion object {
        const val argIsAddContacts = "isAddContacts"
        const val argIsFromDeepLink = "isFromDeepLink"
        const val argIsStartDM = "isStartDM"
    }
}
