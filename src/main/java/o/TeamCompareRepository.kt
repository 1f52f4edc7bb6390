package o

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.TeamCompareQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.GameConfig
import io.reactivex.Observable

/** The team compare's data (TeamComparePresenter): two teams of a match compared, from the app's GraphQL client. */
class TeamCompareRepository(private val graphQlService: GraphQlService) {
    fun fetchTeamCompare(request: TeamCompareRequest): Observable<Response<TeamCompareQuery.Data>> =
        graphQlService.observable(graphQlService.query(TeamCompareQuery(request.siteId.orEmpty(), request.tourId,
            request.matchId, Input.optional(request.contestId), request.userOneId ?: -1, request.userTwoId,
            request.teamOneId, request.teamTwoId)))

    /** A failed load as the page shows it (the presenter posts it as its error). */
    fun mapError(error: Throwable): Throwable = error

    /** Whether a game is chosen in the app (its player stats open for its site). */
    fun isActive(): Boolean = DreamApplication.instance.appComponent.activeGameConfig != null

    fun getActiveGameConfig(): GameConfig = DreamApplication.instance.appComponent.activeGameConfig!!
}
