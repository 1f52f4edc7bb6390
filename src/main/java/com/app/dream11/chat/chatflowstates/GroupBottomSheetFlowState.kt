/*
 * Packs the round id, contest id, opening screen and match status for the group chat bottom sheet
 * into FlowState extras. Getters read them back with defaults. from() rebuilds the state from any
 * FlowState. Match status is stored as its raw string and turned back into a MatchStatus through
 * safeValueOf.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

class GroupBottomSheetFlowState constructor(
  roundId: Int = -1,
  mContestId: String = "-1",
  screenOpenedFrom: String = "",
  matchStatus: MatchStatus
) :
  FlowState(FlowStates.GROUP_CHAT_BOTTOMSHEET) {

  init {
    putExtra(roundIdKey, roundId)
    putExtra(contestIdKey, mContestId)
    putExtra(screenKey, screenOpenedFrom)
    putExtra(status, matchStatus.rawValue)
  }

  fun getRoundId(): Int {
    // A missing extra yields -1; the cast expects the stored value to be an Int.
    return (getExtra(roundIdKey) ?: -1) as Int
  }

  fun getContestId(): String {
    return (getExtra(contestIdKey) ?: "-1") as String
  }

  fun getScreen(): String {
    return (getExtra(screenKey) ?: "") as String
  }

  fun getMatchStatus(): MatchStatus {
    return MatchStatus.safeValueOf((getExtra(status) ?: "") as String)
  }

  companion object {
    private const val roundIdKey = "roundId"
    private const val contestIdKey = "contestId"
    private const val screenKey = "screen"
    private const val status = "matchStatus"

    fun from(state: FlowState): GroupBottomSheetFlowState {
      // an unusable stored contest id falls back to "-1"
      val contestId = state.getString("contestId", "-1").let {
        if (it.isBlank()) {
          "-1"
        } else {
          it
        }
      }

      // These literal keys match the companion constants, so renaming either side alone breaks the
      // round trip.
      val roundId = state.getInt("roundId", -1)
      val screenOpenedFrom = state.getString("screen", "")
      val matchStatus = MatchStatus.safeValueOf(state.getString("matchStatus", ""))
      return GroupBottomSheetFlowState(roundId, contestId, screenOpenedFrom, matchStatus)
    }
  }
}
