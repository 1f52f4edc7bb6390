package shared

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetTeamPreviewQuery
import com.app.dream11.model.FlowState

/** The preview of one of the user's teams (TeamPreviewBottomSheet): the flow's request (TeamPreviewReqData). */
class TeamPreviewPresenter(graphQlService: GraphQlService) : BaseTeamPreviewPresenter<TeamPreviewView>(graphQlService) {
    override fun query(flowState: FlowState?) = queryOf(requestOf(flowState), ownTeam = true)

    override fun teamOf(match: GetTeamPreviewQuery.Match) = match.userTeam?.fragments?.userTeamData
}
