package shared

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetTeamPreviewQuery
import com.app.dream11.model.FlowState

/** The preview of a match's dream team (DreamTeamPreviewBottomSheet): a team in the match, named by the flow's arguments. */
class DreamTeamPreviewPresenter(graphQlService: GraphQlService) : BaseTeamPreviewPresenter<TeamPreviewView>(graphQlService) {
    override fun query(flowState: FlowState?) = queryOf(requestOf(flowState), ownTeam = false)

    override fun teamOf(match: GetTeamPreviewQuery.Match) = match.participatingTeam?.fragments?.userTeamData
}
