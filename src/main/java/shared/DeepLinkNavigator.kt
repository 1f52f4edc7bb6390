package shared

import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState

/** Opens the screens that a flow from outside the current screen names. */
object DeepLinkNavigator {
    /** The team preview of the flow (its screen takes the flow's team data). */
    @JvmStatic
    fun navigateTeamPreview(activity: BaseActivity, state: FlowState) {
        activity.startActivity(activity.getIntentForFlowState(state))
    }
}
