/*
 * Flow state for the tour picker that puts its source and group id into extras under fixed keys.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class TourPickerFlowState : FlowState(FlowStates.TOUR_PICKER) {

  companion object {
    private const val GROUP_ID = "groupId"
    private const val SOURCE = "source"
  }

  var groupId: String = ""
  var source: String = ""

  /**
   * Runs after the property initializers above, because Kotlin initializes in declaration order.
   */
  init {
    putExtra(SOURCE, source)
    putExtra(GROUP_ID, groupId)
  }
}
