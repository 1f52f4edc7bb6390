package common

import android.app.Activity
import androidx.core.os.bundleOf
import com.app.dream11.model.FlowState
import com.app.dream11.teampreviewnew.TeamPreviewReqData
import com.garmeza.feature.react.ReactRoute
import o.ReactRouteLauncher

/**
 * Opens the team preview of a flow that carries its request (TeamPreviewFlowState, "team_prev_req_key"): the
 * JavaScript app's TeamPreview route, with the request's site, tour, match, user and team.
 */
object TeamPreviewLauncher {
    /** The same as launch (the native home's name for it). */
    @JvmStatic
    fun open(activity: Activity, flowState: FlowState) = launch(activity, flowState)

    @JvmStatic
    fun launch(activity: Activity, flowState: FlowState) {
        val request = flowState.getExtra("team_prev_req_key") as? TeamPreviewReqData ?: return
        ReactRouteLauncher.launch(activity, ReactRoute.TeamPreview, bundleOf(
            "site" to request.wlsSlug,
            "tourId" to request.tourId,
            "matchId" to request.matchId,
            "userId" to request.userId,
            "teamId" to request.teamId,
            "sourceScreen" to request.srcScreen,
            "previousScreen" to request.srcScreen,
        ))
    }
}
