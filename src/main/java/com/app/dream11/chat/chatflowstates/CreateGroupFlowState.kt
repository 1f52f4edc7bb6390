package com.app.dream11.chat.chatflowstates

import com.app.dream11.chat.models.AddParticipantModel
import com.app.dream11.utils.FlowStates
import java.io.Serializable

/**
 * Making a group: the people picked to be in it (or, for a contest's group, the contest whose players join it), the
 * screen it was opened from, whether a deep link opened it, and for an existing group its channel and whether the user
 * is its admin.
 */
class CreateGroupFlowState @JvmOverloads constructor(
    screenName: String = "",
    isFromDeepLink: Boolean = false,
    list: List<AddParticipantModel> = emptyList(),
    channelUrl: String = "",
    contestId: String? = null,
    tourId: Int? = null,
    matchId: Int? = null,
    isAdmin: Boolean = false,
    focusDescription: Boolean = false,
) : BaseChatFlowState(channelUrl, FlowStates.CREATE_GROUP_RN, screenName) {
    init {
        putExtra(argContactList, ArrayList(list) as Serializable)
        putExtra(argIsFromDeepLink, isFromDeepLink)
        contestId?.let { putExtra(argContestId, it) }
        tourId?.let { putExtra(argTourId, it) }
        matchId?.let { putExtra(argMatchId, it) }
        putExtra(argIsAdmin, isAdmin)
        putExtra(argFocusDescription, focusDescription)
    }

    @Suppress("UNCHECKED_CAST")
    fun contactList(): List<AddParticipantModel> = (getExtra(argContactList) as? List<AddParticipantModel>).orEmpty()

    val isDeepLik: Boolean get() = getBoolean(argIsFromDeepLink, false)
    val contestId: String? get() = getExtra(argContestId) as? String
    val tourId: Int? get() = getExtra(argTourId) as? Int
    val matchId: Int? get() = getExtra(argMatchId) as? Int

    fun isAdmin(): Boolean = getBoolean(argIsAdmin, false)

    fun shouldFocusDescription(): Boolean = getBoolean(argFocusDescription, false)

    companion object {
        const val argContactList = "contactList"
        const val argIsFromDeepLink = "isFromDeepLink"
        const val argTourId = "tourId"
        const val argMatchId = "matchId"
        const val argIsAdmin = "isAdmin"
        const val argFocusDescription = "focusDescription"
    }
}
