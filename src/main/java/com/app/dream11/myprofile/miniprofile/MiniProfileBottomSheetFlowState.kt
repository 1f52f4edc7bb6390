package com.app.dream11.myprofile.miniprofile

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * Opens a user's mini profile (the React sheet) from a chat: whose, where from, and for a group admin the admin
 * actions on that member (with the callback key that a removal reports to).
 */
class MiniProfileBottomSheetFlowState(
    userId: Int,
    sourceScreen: String,
    shouldShowAdminAction: Boolean,
    groupChannelUrl: String,
    isGroupAdmin: Boolean?,
    removeUserCallback: String,
) : FlowState(FlowStates.MINI_PROFILE_REACT) {
    init {
        putExtra("userId", userId)
        putExtra("source", sourceScreen)
        putExtra("shouldShowAdminAction", shouldShowAdminAction)
        putExtra("groupChannelUrl", groupChannelUrl)
        putExtra("isGroupAdmin", isGroupAdmin)
        putExtra("removeUserCallback", removeUserCallback)
    }

    companion object {
        /** The sheet's flow state from a MINI_PROFILE_REACT flow (as the JavaScript or a chat posts it), by the same keys. */
        fun toString(flowState: FlowState): MiniProfileBottomSheetFlowState = MiniProfileBottomSheetFlowState(
            flowState.getInt("userId"),
            flowState.getString("source", ""),
            flowState.getBoolean("shouldShowAdminAction"),
            flowState.getString("groupChannelUrl", ""),
            flowState.getExtra("isGroupAdmin") as? Boolean,
            flowState.getString("removeUserCallback", ""),
        )
    }
}
