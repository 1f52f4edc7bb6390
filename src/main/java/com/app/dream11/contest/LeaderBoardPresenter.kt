package com.app.dream11.contest

import androidx.databinding.ObservableField
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestLeaderboardQuery
import common.ContestPresenterArgs
import common.DataEvent
import common.LeaderBoardRow
import common.LeaderBoardViewModel
import common.ResourceProvider
import common.UpdateTeamModel
import common.ViewState
import common.data
import common.toSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The contest details' leaderboard page's presenter (LeaderBoardRankingFragment): for the contest of its flow (the
 * tab's flow: tourID, roundID, leagueId, the game) it loads the contest's teams by rank, a page at a time
 * (ContestLeaderboardQuery), and the user's own teams in it (the page's header, updateTeamEvent); pages come while
 * the page is shown and updates are on.
 */
class LeaderBoardPresenter(
    presenterArgs: ContestPresenterArgs,
    private val graphQlService: GraphQlService,
    private val resourceProvider: ResourceProvider,
) : BaseContestPresenter<LeaderBoardViewModel>(presenterArgs) {
    @JvmField
    var viewState: ObservableField<ViewState>? = null

    /** The pages loaded so far (0: none). */
    @JvmField
    var currentPage = 0

    @JvmField
    val showMessageEvent = 1

    @JvmField
    val updateTeamEvent = 2

    private var endCursor: String? = null
    private var updatesOn = true
    private var loading = false

    init {
        viewModel = LeaderBoardViewModel()
    }

    override fun initializeVM(): LeaderBoardViewModel = viewModel

    private val contestId: String get() = shared.FlowStateExtras.getString(flowState, "leagueId", "-1")

    private val site: String get() = flowState?.wlsSlug ?: leagueListingFeature.activeGameConfig?.wlsSlug.orEmpty()

    fun shouldShowToolbar(): Boolean = false

    fun resumeUpdates() {
        updatesOn = true
    }

    fun pauseUpdates() {
        updatesOn = false
    }

    /** The first page, when none is loaded yet. */
    fun fetchLeaderBoard() {
        if (currentPage == 0) loadPage(null)
    }

    /** The leaderboard again from its first page (a refresh); else the score stays as loaded. */
    fun fetchScore(refresh: Boolean) {
        if (refresh) {
            currentPage = 0
            fetchLeaderBoard()
        }
    }

    fun loadNextPage() {
        if (endCursor != null) loadPage(endCursor)
    }

    /** The next load starts from the first page. */
    fun refresh() {
        currentPage = 0
        endCursor = null
    }

    fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) viewModel.getLoadingState().setLoading(false)
    }

    private fun loadPage(after: String?) {
        if (loading || !updatesOn) return
        loading = true
        viewState?.set(ViewState.LOADING)
        compositeDisposable.add(graphQlService.query(ContestLeaderboardQuery(site, contestId, Input.optional(after)))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                loading = false
                onPageLoaded(data, after == null)
            }, { error ->
                loading = false
                viewState?.set(ViewState.ERROR)
                postLegacyViewEvent(ViewEvents.DISABLE_LEADERBOARD_PAGINATION)
                postError(leagueListingFeature.mapError(error))
            }))
    }

    private fun onPageLoaded(data: ContestLeaderboardQuery.Data, firstPage: Boolean) {
        val contest = data.contest
        if (firstPage) {
            viewModel.getItems().clear()
            contest?.myTeams?.takeIf { it.isNotEmpty() }?.let { teams ->
                postViewEvent(DataEvent(updateTeamEvent, UpdateTeamModel(teams.map { it.name })))
            }
        }
        val page = contest?.participatingTeams
        viewModel.getItems().addAll(page?.edges.orEmpty().map { LeaderBoardRow(it.id, it.rank, it.name, it.user.name, it.points) })
        currentPage++
        viewState?.set(if (viewModel.getItems().isEmpty()) ViewState.EMPTY else ViewState.CONTENT)
        endCursor = page?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
        viewModel.getLoadingState().setLoading(endCursor != null)
        postLegacyViewEvent(if (endCursor != null) ViewEvents.ENABLE_LEADERBOARD_PAGINATION else ViewEvents.DISABLE_LEADERBOARD_PAGINATION)
    }

    override fun getScreenType(): String = "Contest Leaderboard"

    override fun getIResourceProvider(): ResourceProvider = resourceProvider

    override fun getLeagueJoinSource(): String = "leaderboard"

    /** What the leaderboard page does for its presenter (the page's view events). */
    enum class ViewEvents {
        DISABLE_LEADERBOARD_PAGINATION,
        ENABLE_LEADERBOARD_PAGINATION,
        SHOW_SPOTLIGHT,
        SHOW_TOOLTIP,
        HIDE_TOOLTIP,
        SCROLL_TO_TOP,
        REFRESH_PARENT_WITH_MY_NETWORK_FILTER,
        PERFORM_ONLY_SCORECARD_REFRESH,
        PERFORM_COMPLETE_REFRESH,
    }
}
