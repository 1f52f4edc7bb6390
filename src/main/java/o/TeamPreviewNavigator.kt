package o

import androidx.fragment.app.FragmentActivity
import com.app.dream11.model.FlowState
import com.app.dream11.teampreviewnew.ui.SharedTeamPreviewBottomSheet
import common.TeamPreviewLauncher

/** Opens a team preview from the chat screen: a team by its request, or a team shared in chat (its snapshot). */
object TeamPreviewNavigator {
    /** A team that the screen does not hold (TEAM_PREVIEW_NEW_WITHOUT_DATA), loaded for its request. */
    @JvmStatic
    fun openTeamPreview(activity: FragmentActivity, flowState: FlowState) {
        TeamPreviewLauncher.launch(activity, flowState)
    }

    /** A team shared in chat (TEAM_PREVIEW_SHARED_TEAM, a SharedTeamPreviewFlowState), in its sheet over the screen. */
    @JvmStatic
    fun openSharedTeam(activity: FragmentActivity, flowState: FlowState) {
        SharedTeamPreviewBottomSheet.newInstance().apply {
            this.flowState = flowState
            show(activity.supportFragmentManager, flowState.flowState.name)
        }
    }
}
