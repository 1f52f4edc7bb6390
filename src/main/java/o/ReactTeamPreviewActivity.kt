package o

import android.app.Activity
import androidx.core.os.bundleOf
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import common.TeamPreviewLauncher

/** Opens the JavaScript app's team preview from a native screen. */
object ReactTeamPreviewActivity {
    /** A team by its request (TEAM_PREVIEW_NEW_WITH_DATA, "team_prev_req_key"). */
    @JvmStatic
    fun navigate(activity: Activity, flowState: FlowState) = TeamPreviewLauncher.launch(activity, flowState)

    /**
     * A team asked for by the JavaScript app (TEAM_PREVIEW_RN, [withFlowParams]): the TeamPreview route with the flow's
     * params; otherwise by the flow's request, as navigate.
     */
    @JvmStatic
    fun launch(activity: Activity, flowState: FlowState, withFlowParams: Boolean) {
        if (!withFlowParams) return navigate(activity, flowState)
        ReactRouteLauncher.launch(activity, ReactRoute.TeamPreview, bundleOf(*flowState.extras.toList().toTypedArray()))
    }
}
