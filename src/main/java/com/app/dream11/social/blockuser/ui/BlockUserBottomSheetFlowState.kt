/*
 * Carries a user's id, guid, team name and source into the block-user bottom sheet flow, storing
 * them as extras in the init block and reading them back through getters under the same keys.
 */
package com.app.dream11.social.blockuser.ui

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class BlockUserBottomSheetFlowState(userId: Int, userGuid: String, teamName: String = "", source: String) : FlowState(FlowStates.BLOCK_USER_BOTTOM_SHEET) {

	/**
	 * Reads -1 when no id is stored.
	 */
	val userId: Int
		get() = getInt(USER_ID, -1)

	val gUid: String?
		get() = getString(GUID, "")

	val teamName: String?
		get() = getString(TEAM_NAME, "")

	val source: String?
		get() = getString(SOURCE, "")

	init {
		putExtra(USER_ID, userId)
		putExtra(GUID, userGuid)
		putExtra(TEAM_NAME, teamName)
		putExtra(SOURCE, source)
	}

	companion object {
		private const val USER_ID = "userId"
		private const val GUID = "guUId"
		private const val TEAM_NAME = "teamName"
		private const val SOURCE = "source"
	}
}
