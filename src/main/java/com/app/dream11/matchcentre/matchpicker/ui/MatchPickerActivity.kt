/*
 * Hosts match picking and routes flow states to it. handleFlowState returns true for the two
 * match-picker flow states and false for anything else, leaving those to the caller. A plain
 * match-picker state always adds a MatchPickerFragment. A head-to-head state skips the picker and
 * goes straight to private-contest creation when it already names a tour and round. Otherwise it
 * shows the picker too.
 */
package com.app.dream11.matchcentre.matchpicker.ui

import android.os.Bundle
import com.app.dream11.chat.chatflowstates.HeadToHeadCreatePrivateContestFlowState
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.chat.matchpicker.flowstate.HeadToHeadMatchPickerFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class MatchPickerActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setBlacktoolbar()
  }

  override fun handleFlowState(flowState: FlowState?): Boolean {
    // A null flowState matches no branch, falls to else and returns false.
    when (flowState?.flowState) {
      FlowStates.MATCH_PICKER_FLOW_STATE -> {
        val fragment = MatchPickerFragment()
        fragment.flowState = flowState
        fragmentHelper.addFragment(fragment, flowState!!.flowState.string)
      }
      FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE -> {
        // Both ids must be positive. For example, tourId 5 with roundId 0 still shows the picker.
        if (flowState!!.getInt("tourId") > 0 && flowState.getInt("roundId") > 0) {
          // The cast lets the head-to-head chat and contest fields be copied into the creation
          // state. It throws if some other FlowState type carries this flow id.
          val headToHeadPrivateContestFlowState =
              flowState as HeadToHeadMatchPickerFlowState
          performFlowOperation(
              HeadToHeadCreatePrivateContestFlowState(
                  flowState.getInt("tourId"), flowState.getInt("roundId"),
                  flowState.getString("slug"), flowState.getString("matchName"),
                  MatchStatus.safeValueOf(flowState.getString("matchStatus")),
                  null,
                  source = headToHeadPrivateContestFlowState.source,
                  headToHeadChannelURL = headToHeadPrivateContestFlowState.channelURL,
                  contestSize = headToHeadPrivateContestFlowState.contestSize,
                  contestName = headToHeadPrivateContestFlowState.contestName,
                  entryFee = headToHeadPrivateContestFlowState.entryFee,
                  userGuid = headToHeadPrivateContestFlowState.userGuid,
                  connectionStatus = headToHeadPrivateContestFlowState.connectionStatus,
                  firstMessage = headToHeadPrivateContestFlowState.firstMessage,
                  myUserId = headToHeadPrivateContestFlowState.myUserId,
                  oppUserId = headToHeadPrivateContestFlowState.oppUserId,
                  requestActionType = headToHeadPrivateContestFlowState.requestActionType,
                  createContestType = headToHeadPrivateContestFlowState.createContestType,
                  contestCreationType = headToHeadPrivateContestFlowState.contestCreationType))
          // This activity finishes once contest creation is started, so no picker is shown on this
          // path.
          finish()
        } else {
          val fragment = MatchPickerFragment()
          fragment.flowState = flowState
          fragmentHelper.addFragment(fragment, flowState.flowState.string)
        }
      }
      else -> return false
    }
    return true
  }
}
