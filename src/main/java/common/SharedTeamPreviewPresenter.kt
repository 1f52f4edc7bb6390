package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetTeamPreviewQuery
import com.app.dream11.model.FlowState
import com.app.dream11.teampreviewnew.flowstates.SharedTeamPreviewFlowState
import com.apollographql.apollo.api.Input
import shared.BaseTeamPreviewPresenter
import shared.TeamPreviewView

/**
 * The preview of a team that a user shared (SharedTeamPreviewBottomSheet): the snapshot of the team that the flow
 * (SharedTeamPreviewFlowState) names, in its site and match, asked of the backend when the flow says to
 * (shouldQueryData).
 */
class SharedTeamPreviewPresenter(graphQlService: GraphQlService) : BaseTeamPreviewPresenter<TeamPreviewView>(graphQlService) {
    override fun query(flowState: FlowState?): GetTeamPreviewQuery? {
        val flow = flowState as? SharedTeamPreviewFlowState ?: return null
        return GetTeamPreviewQuery(flow.site, flow.matchId, -1, -1, shouldQueryUserTeam = false,
            shouldQuerySharedTeam = flow.shouldQueryData, snapshotId = Input.fromNullable(flow.snapshotId))
    }

    override fun teamOf(match: GetTeamPreviewQuery.Match) = match.sharedTeam?.fragments?.userTeamData
}
