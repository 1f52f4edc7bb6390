/*
 * Flow state for automatic contest creation. It stores a group id and a source as extras in init
 * and reads them back with empty-string defaults.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class CreateAutomaticContest(groupId: String = "", source: String = "") : FlowState(
  FlowStates.CREATE_AUTOMATIC_CONTEST
) {

  val groupId: String get() = getString(argGroupId, "")
  val source: String get() = getString(argSource, "")

  init {
    putExtra(argGroupId, groupId)
    putExtra(argSource, source)
  }

  companion object {
    private const val argGroupId = "groupId"
    private const val argSource = "source"
  }
}
