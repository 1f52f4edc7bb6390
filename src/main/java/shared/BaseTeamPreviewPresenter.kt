package shared

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetTeamPreviewQuery
import com.app.dream11.core.service.graphql.api.fragment.UserTeamData
import com.app.dream11.model.FlowState
import com.app.dream11.teampreviewnew.TeamPreviewReqData
import com.app.dream11.teampreviewnew.flowstates.TeamPreviewRnFlowState
import com.app.dream11.teampreviewnew.vms.PlayersOfTypeVM
import com.app.dream11.teamselection.removeplayers.PlayerItem
import common.BasePresenter
import common.PageVM
import common.PresenterHolder
import common.ViewEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The presenter of a team preview sheet (V: its view). When the sheet starts for its flow, the team that the flow
 * names is asked of the backend (GetTeamPreviewQuery, through the app's GraphQL client) and shown as the page model:
 * the team's players grouped by the site's player types. An error answer, or an answer without the team, is shown as
 * the sheet's error; a flow that names no team is told and the sheet closes. Each preview says how its flow gives the team (query) and which team of the answer it shows.
 */
abstract class BaseTeamPreviewPresenter<V : TeamPreviewView>(
    private val graphQlService: GraphQlService,
) : BasePresenter<PageVM>(), PresenterHolder<PageVM> {

    override fun initializeVM(): PageVM = PageVM()

    /** The team that the flow names, as the backend's query; null when the flow names none. */
    abstract fun query(flowState: FlowState?): GetTeamPreviewQuery?

    /** The team of the answer that this preview shows. */
    abstract fun teamOf(match: GetTeamPreviewQuery.Match): UserTeamData?

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        val query = query(flowState)
        if (query == null) {
            // nothing to show: the sheet tells so and closes
            postLegacyViewEvent(ViewEvent(EVENT_MESSAGE_AND_CLOSE, NO_TEAM))
            return
        }
        showHideProgressBar(true)
        compositeDisposable.add(graphQlService.observable(graphQlService.query(query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showHideProgressBar(false)
                val data = response.data
                val team = data?.match?.let { teamOf(it) }
                when {
                    response.hasErrors() -> postError(response.errors!!.first().message)
                    team == null -> postError(NO_TEAM)
                    else -> postPageVM(pageVM(data?.site, data?.match!!, team))
                }
            }, { error ->
                showHideProgressBar(false)
                postError(error)
            }))
    }

    private fun pageVM(site: GetTeamPreviewQuery.Site?, match: GetTeamPreviewQuery.Match, team: UserTeamData): PageVM {
        val types = site?.playerTypes.orEmpty()
        val byType = team.players.groupBy { it.type.id }
        // the site's types in its order, then any type of the team that the site does not list
        val order = types.map { it.id } + byType.keys.filter { id -> types.none { it.id == id } }
        val groups = order.mapNotNull { id ->
            val players = byType[id] ?: return@mapNotNull null
            val title = types.firstOrNull { it.id == id }?.let { it.shortName ?: it.name } ?: players.first().type.name
            PlayersOfTypeVM(title, players.map { PlayerItem(it.id, it.name, it.squad.shortName) }.toMutableList())
        }
        return PageVM(team.name, match.name.orEmpty(), groups)
    }

    companion object {
        /** The sheet shows the event's message and closes. */
        const val EVENT_MESSAGE_AND_CLOSE = 15
        const val NO_TEAM = "This team can't be shown"

        /** The request of a flow: the one it carries, else its arguments (a React flow's) read as a React preview's. */
        @JvmStatic
        fun requestOf(flowState: FlowState?): TeamPreviewReqData? {
            flowState ?: return null
            (flowState.getExtra(REQUEST_KEY) as? TeamPreviewReqData)?.let { return it }
            val converted = TeamPreviewRnFlowState()
            converted.putAllExtras(flowState.extras)
            return converted.getExtra(REQUEST_KEY) as? TeamPreviewReqData
        }

        /** The query of a request: one of the user's teams, or (ownTeam false) another user's team in the match. */
        @JvmStatic
        fun queryOf(request: TeamPreviewReqData?, ownTeam: Boolean): GetTeamPreviewQuery? = request?.let {
            GetTeamPreviewQuery(it.wlsSlug, it.matchId, it.userId, it.teamId, shouldQueryUserTeam = ownTeam, shouldQuerySharedTeam = false)
        }

        private const val REQUEST_KEY = "team_prev_req_key"
    }
}
