/*
 * Stores a group id and source as extras on a group leaderboard home FlowState and reads both back
 * as strings, defaulting to empty.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class GroupLeaderboardHomeFlowState(groupId: String = "", source: String = "") :
  FlowState(FlowStates.GROUP_LEADERBOARD_HOME) {
  private val GROUP_ID = "groupId"
  private val SOURCE = "source"

  init {
    putExtra(GROUP_ID, groupId)
    putExtra(SOURCE, source)
  }

  fun getGroupId(): String {
    return getString(GROUP_ID, "")
  }

  fun getSource(): String {
    return getString(SOURCE, "")
  }
}
