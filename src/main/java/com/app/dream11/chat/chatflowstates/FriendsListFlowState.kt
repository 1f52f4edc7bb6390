package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * The add-participants page's friends tab: the people already picked (user id to user id), the screen it was opened
 * from, the group's channel, whether the group is new, whether the user is its admin and whether a one-to-one chat is
 * being started.
 */
class FriendsListFlowState(
    selectedContacts: HashMap<Int, Int>,
    screenName: String,
    val groupUrl: String,
    isNewGroup: Boolean,
    isAdmin: Boolean,
    isStartDM: Boolean,
) : FlowState(FlowStates.ADD_PARTICIPANTS_RN) {
    init {
        putExtra(argSelectedContacts, selectedContacts)
        putExtra(argScreenName, screenName)
        putExtra(argIsNewGroup, isNewGroup)
        putExtra("is_admin", isAdmin)
        putExtra(argIsStartDM, isStartDM)
    }

    @Suppress("UNCHECKED_CAST")
    val selectedContacts: HashMap<Int, Int>? get() = getExtra(argSelectedContacts) as? HashMap<Int, Int>

    fun getScreenName(): String? = getExtra(argScreenName) as? String

    fun isNewGroup(): Boolean = getBoolean(argIsNewGroup, false)

    fun isUserAdmin(): Boolean = getBoolean("is_admin", false)

    fun isStartDM(): Boolean = getBoolean(argIsStartDM, false)

    companion object {
        const val argSelectedContacts = "selectedContacts"
        const val argScreenName = "screen"
        const val argIsNewGroup = "isNewGroup"
        const val argIsStartDM = "isStartDM"
    }
}
