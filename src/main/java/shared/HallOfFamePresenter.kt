package shared

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetTeamPreviewQuery
import com.app.dream11.model.FlowState
import com.app.dream11.teampreviewnew.HofTeamReqData
import com.app.dream11.teampreviewnew.TeamPreviewReqData

/**
 * The preview of a hall of fame winner's team (HallOfFameBottomSheet): another user's team in the match, from the
 * flow's HofTeamReqData (the hall of fame's flow) or its arguments (the React flow's).
 */
class HallOfFamePresenter(graphQlService: GraphQlService) : BaseTeamPreviewPresenter<TeamPreviewView>(graphQlService) {
    override fun query(flowState: FlowState?): GetTeamPreviewQuery? {
        val hof = flowState?.getExtra(HOF_REQUEST_KEY) as? HofTeamReqData
        val request = hof?.let { TeamPreviewReqData(it.wlsSlug, it.roundId, it.userId, it.teamId, it.tourId, it.srcScreen) }
        return queryOf(request ?: requestOf(flowState), ownTeam = false)
    }

    override fun teamOf(match: GetTeamPreviewQuery.Match) = match.participatingTeam?.fragments?.userTeamData

    private companion object {
        const val HOF_REQUEST_KEY = "hof_team_prev_req_key"
    }
}
