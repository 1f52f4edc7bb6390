/*
 * Carries the inputs of the group-selection step as FlowState extras. The constructor writes each
 * argument under a private string key in init, and each property getter reads that same key back.
 * fromFlowState turns any FlowState into this type: it reuses the object when it already is one
 * and otherwise rebuilds it from that state's extras.
 */
package com.app.dream11.chat.groupshare.flowstate

import com.app.dream11.model.FlowState
import com.app.dream11.presenter.share.ContestInviteConfig
import com.app.dream11.utils.FlowStates

class SelectGroupFlowState(
  maxSelectionCount: Int,
  resourcePath: String? = "",
  msg: String,
  isScreenshotShare: Boolean = false,
  contestInviteConfig: ContestInviteConfig? = null,
  source: String = ""
) : FlowState(FlowStates.SELECT_GROUP) {

  /**
   * Extras are written at construction time, so each key used here must match the key its getter
   * reads.
   */
  init {
    putExtra(MAX_SELECTION_COUNT, maxSelectionCount)
    putExtra(RESOURCE_PATH, resourcePath)
    putExtra(MSG, msg)
    putExtra(IS_SCREENSHOT_SHARE, isScreenshotShare)
    putExtra(CONTEST_INVITE_CONFIG, contestInviteConfig)
    putExtra(EXTRAS_SOURCE, source)
  }

  val maxSelectionCount: Int
    get() = getInt(MAX_SELECTION_COUNT)

  val resourcePath: String
    get() {
      return getString(RESOURCE_PATH)
    }

  val msg: String
    get() {
      return getString(MSG)
    }

  val isScreenshotShare: Boolean
    get() {
      return getBoolean(IS_SCREENSHOT_SHARE)
    }

  val contestInviteConfig: ContestInviteConfig?
    get() {
      return getExtra(CONTEST_INVITE_CONFIG) as ContestInviteConfig?;
    }

  val source: String
    get() {
      return getString(EXTRAS_SOURCE)
    }

  companion object {

    private const val MAX_SELECTION_COUNT = "maxSelectionCount"
    private const val RESOURCE_PATH = "resourcePath"
    private const val MSG = "msg"
    private const val IS_SCREENSHOT_SHARE = "isScreenshotShare"
    private const val CONTEST_INVITE_CONFIG = "contestInviteConfig"
    private const val EXTRAS_SOURCE = "extras_source"

    fun fromFlowState(flowState: FlowState): SelectGroupFlowState = when (flowState is SelectGroupFlowState) {
      true -> flowState as SelectGroupFlowState
      else -> SelectGroupFlowState(flowState.getInt(MAX_SELECTION_COUNT)
          , resourcePath = flowState.getString(RESOURCE_PATH).replace("file:///", "")
          , msg = flowState.getString(MSG)
          , isScreenshotShare = flowState.getBoolean(IS_SCREENSHOT_SHARE)
          , contestInviteConfig = flowState.getExtra(CONTEST_INVITE_CONFIG) as ContestInviteConfig?
      )
    }
  }
}
