package shared

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetTeamPreviewQuery
import com.app.dream11.model.FlowState

/**
 * The preview of a team whose data the flow carries (TeamPreviewWithDataBottomSheet): the team's site, match, user
 * and team as the flow's arguments.
 */
class TeamPreviewWithDataPresenter(graphQlService: GraphQlService) : BaseTeamPreviewPresenter<TeamPreviewView>(graphQlService) {
    override fun query(flowState: FlowState?) = queryOf(requestOf(flowState), ownTeam = true)

    override fun teamOf(match: GetTeamPreviewQuery.Match) = match.userTeam?.fragments?.userTeamData
}
