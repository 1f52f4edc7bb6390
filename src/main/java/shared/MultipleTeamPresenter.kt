package shared

import com.app.dream11.core.service.graphql.api.MyTeamsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.GameConfig
import com.app.dream11.model.MyTeamModel
import com.app.dream11.model.MyTeamResponse
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo
import common.PresenterFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The join's team picker (MultipleTeamFragment): the user's teams of the match of the contest being joined (the
 * session's join: its tour and match, the active game's site) from the backend (MyTeamsQuery), each with its captain and
 * vice-captain, those the user already joined with marked (the joined team ids, comma-separated).
 */
class MultipleTeamPresenter {
    private val flow get() = DreamApplication.getInstance().sessionState.leagueFlow

    fun loadUserTeams(joinedTeamIds: String?, callback: DataLoadCallback, view: TeamListView) {
        val league = flow.leagueInfo
        val site = DreamApplication.getInstance().appComponent.activeGameConfig?.wlsSlug.orEmpty()
        if (league == null) {
            callback.onError(ErrorModel("No contest is being joined"))
            return
        }
        val joined = joinedTeamIds.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
        val graphQlService = PresenterFactory.getInstance().graphQlService
        callback.showProgress()
        graphQlService.observable(graphQlService.query(MyTeamsQuery(site, league.tourId, league.roundId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                callback.hideProgress()
                val match = response.data?.site?.tour?.match
                if (match == null) {
                    callback.onError(ErrorModel(response.errors?.firstOrNull()?.message))
                } else {
                    GameSessionProvider.getInstance().current?.teams = match.userTeams.orEmpty()
                    callback.loadDataList(MyTeamResponse(match.userTeams.orEmpty().map { team ->
                        val players = team.players.orEmpty()
                        MyTeamModel(team.id, players.firstOrNull { it.isCaptain == true }?.name,
                            players.firstOrNull { it.isViceCaptain == true }?.name, team.id in joined)
                    }))
                }
            }, {
                callback.hideProgress()
                callback.onError(it as? ErrorModel ?: ErrorModel(it))
            })
    }

    /** The active game's rules (the team preview's site). */
    fun getGameConfig(): Observable<GameConfig> =
        Observable.fromCallable { DreamApplication.getInstance().appComponent.activeGameConfig ?: GameConfig("", 0, 0, 0.0) }

    /** The id of the contest being joined (0 when it is none or not a number). */
    fun getLeagueId(): Int = flow.leagueInfo?.leagueId?.toIntOrNull() ?: 0
}

/** What a list page is told of its load: the data, the progress and a failure. */
interface DataLoadCallback {
    fun loadDataList(dataList: Any)

    fun showProgress()

    fun hideProgress()

    fun onError(errorModel: ErrorModel)
}

/** A page that lists the user's teams. */
interface TeamListView

/** What a team row's buttons tell. */
interface TeamActionListener {
    fun onPreviewTeam(team: MyTeamModel)

    fun onEditTeam(team: MyTeamModel)

    fun onTeamCountChanged(teamId: Int)

    fun onCloneTeam(team: MyTeamModel)
}

/** A player previewed from a team: the player, the match, the team and the tour. */
class PlayerPreviewRequest(val playerId: Int, val matchId: Int, val teamId: Int, val tourId: Int)

object PlayerPreview {
    /** Gives a player's preview from the teams a page shows. */
    interface InfoProvider {
        fun getPreviewPlayerInfo(player: PlayerPreviewRequest): PreviewPlayerInfo?
    }
}

/** A page's session of the game: its rules and the teams the page loaded (a player's preview is read from them). */
class GameSession {
    var teams: List<MyTeamsQuery.UserTeam> = emptyList()

    fun getActiveGameConfig(): GameConfig =
        DreamApplication.getInstance().appComponent.activeGameConfig ?: GameConfig("", 0, 0, 0.0)

    fun getPreviewPlayerInfo(playerId: Int, matchId: Int, teamId: Int, tourId: Int): PreviewPlayerInfo? {
        val player = teams.firstOrNull { it.id == teamId }?.players?.firstOrNull { it.id == playerId } ?: return null
        return PreviewPlayerInfo(player.id, player.name.orEmpty(), player.artworks?.firstOrNull()?.src, matchId, player.role?.id ?: 0)
    }
}

/** Makes a page's game session; the one made last is the current one. */
class GameSessionProvider private constructor() {
    var current: GameSession? = null
        private set

    fun newSession(): GameSession = GameSession().also { current = it }

    companion object {
        private val instance = GameSessionProvider()

        @JvmStatic
        fun getInstance(): GameSessionProvider = instance
    }
}
