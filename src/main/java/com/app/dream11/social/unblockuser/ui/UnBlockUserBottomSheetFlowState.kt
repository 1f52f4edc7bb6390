/*
 * Carries the user to unblock as an UNBLOCK_USER_BOTTOM_SHEET flow state. The constructor stores
 * each value as an extra under a private key, and the getters read them back.
 */
package com.app.dream11.social.unblockuser.ui

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class UnBlockUserBottomSheetFlowState(userId: Int, userGuid: String, teamName: String = "", source: String)
    : FlowState(FlowStates.UNBLOCK_USER_BOTTOM_SHEET) {

    companion object {
        private const val USER_ID = "userId"
        private const val GUID = "guUId"
        private const val TEAM_NAME = "teamName"
        private const val SOURCE = "source"
    }

    init {
        putExtra(USER_ID, userId)
        putExtra(GUID, userGuid)
        putExtra(TEAM_NAME, teamName)
        putExtra(SOURCE, source)
    }

    /**
     * Missing extras fall back to -1 for the id and to an empty string for the others.
     */
    fun getUserId(): Int = getInt(USER_ID, -1)

    fun getGUid(): String = getString(GUID, "")

    fun getTeamName(): String = getString(TEAM_NAME, "")

    fun getSource(): String = getString(SOURCE, "")

}
