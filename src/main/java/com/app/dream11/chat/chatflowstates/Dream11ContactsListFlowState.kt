package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * The add-participants page's contacts tab: the people already picked (user id to user id), the group's channel, the
 * screen it was opened from, whether the group is new, whether the user is its admin and whether a one-to-one chat is
 * being started.
 */
class Dream11ContactsListFlowState(
    selectedContacts: HashMap<Int, Int>,
    val groupUrl: String,
    screenName: String,
    isNewGroup: Boolean,
    isAdmin: Boolean,
    isStartDM: Boolean,
) : FlowState(FlowStates.ADD_PARTICIPANTS_RN) {
    init {
        putExtra(FriendsListFlowState.argSelectedContacts, selectedContacts)
        putExtra(FriendsListFlowState.argScreenName, screenName)
        putExtra(FriendsListFlowState.argIsNewGroup, isNewGroup)
        putExtra("is_admin", isAdmin)
        putExtra(FriendsListFlowState.argIsStartDM, isStartDM)
    }

    @Suppress("UNCHECKED_CAST")
    val selectedContacts: HashMap<Int, Int>? get() = getExtra(FriendsListFlowState.argSelectedContacts) as? HashMap<Int, Int>

    fun getScreenName(): String? = getExtra(FriendsListFlowState.argScreenName) as? String

    fun isNewGroup(): Boolean = getBoolean(FriendsListFlowState.argIsNewGroup, false)

    fun isUserAdmin(): Boolean = getBoolean("is_admin", false)

    fun isStartDM(): Boolean = getBoolean(FriendsListFlowState.argIsStartDM, false)
}
