package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.app.dream11.R
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.Social.contestInvitation.FetchContestInvitationListQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.ErrorModel
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import shared.ContestPageVM
import java.io.Serializable

/**
 * The contests that the user was invited to in a match (the round of its flow: tourID, roundID, the site), from the
 * backend (FetchContestInvitationListQuery) a page at a time, as contest cards: the list asks for the next page as its
 * end shows, while the last answer named one. The match is told to the screen (matchDataEventType) as the round of
 * the flow.
 */
class ContestInvitationListPresenter(
    presenterArgs: ContestPresenterArgs,
    private val graphQlService: GraphQlService,
    private val resourceProvider: ResourceProvider,
) : BaseContestPresenter<ContestInvitationListPageVM>(presenterArgs), PaginationRecyclerView.PaginationListener {
    private var nextPage: Int? = 1
    private var loading = false

    init {
        viewModel = ContestInvitationListPageVM(this)
    }

    override fun initializeVM(): ContestInvitationListPageVM = viewModel

    override fun onStart(state: com.app.dream11.model.FlowState?) {
        super.onStart(state)
        if (viewModel.contests.isEmpty()) loadPage()
    }

    private fun site(): String =
        flowState?.wlsSlug ?: leagueListingFeature.activeGameConfig?.wlsSlug.orEmpty()

    /** Tells the screen the match of the invitations (the flow's round and tour, the site as its kind). */
    fun loadMatchData() {
        postDataViewEvent(DataViewEvent(matchDataEventType, MatchData(matchId, site(), tourId)))
    }

    /** The invitations again from their first page. */
    fun reload() {
        compositeDisposable.clear()
        loading = false
        nextPage = 1
        viewModel.contests.clear()
        loadPage()
    }

    override fun onRequestNextPage() {
        loadPage()
    }

    private fun loadPage() {
        val page = nextPage ?: return
        if (loading) return
        loading = true
        viewModel.paginationKey.showLoading(viewModel.contests.isNotEmpty())
        val query = FetchContestInvitationListQuery(matchId, page, PAGE_SIZE,
            isLoggedIn = Input.optional(leagueListingFeature.isUserLoggedIn), site = site())
        compositeDisposable.add(graphQlService.observable(graphQlService.query(query))
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe({ onPageLoaded(it) }, { onLoadFailed(it) }))
    }

    private fun onPageLoaded(response: Response<FetchContestInvitationListQuery.Data>) {
        loading = false
        viewModel.paginationKey.showLoading(false)
        val list = response.data?.contestInvitationsListForRound
        if (list == null) {
            onLoadFailed(ErrorModel(response.errors?.firstOrNull()?.message))
            return
        }
        val start = viewModel.contests.size
        viewModel.contests.addAll(list.edges.mapIndexed { index, edge ->
            ContestItemVM(edge.fragments.contestItem, PROXY_SECTION_ID_CONTEST_INVITE, start + index, this, false, null)
        })
        nextPage = list.pageInfo.nextPage
        viewModel.paginationEnabled.set(nextPage != null)
        viewModel.showEmptyState.set(viewModel.contests.isEmpty())
    }

    private fun onLoadFailed(throwable: Throwable) {
        loading = false
        viewModel.paginationKey.showLoading(false)
        postError(leagueListingFeature.mapError(throwable))
    }

    override fun getScreenType(): String = "Contest Invitations"

    override fun getIResourceProvider(): ResourceProvider = resourceProvider

    override fun getLeagueJoinSource(): String = "contest_invitations"

    companion object {
        const val matchDataEventType = 401
        const val PAGE_SIZE = 10
    }
}

/** The invitations page: the contests (as cards, the item binding matchInfo), the list's loading row and its paging. */
class ContestInvitationListPageVM(val presenter: ContestInvitationListPresenter) : ContestPageVM {
    val contests = ObservableArrayList<Any>()
    val matchInfo: ItemBinding<Any> = ItemBinding.of(263, R.layout.item_contest_card)
    val paginationKey = PaginationVM()
    val paginationEnabled = ObservableBoolean(false)
    val showEmptyState = ObservableBoolean(false)

    override fun showOnboarding(): Boolean = false
}

/** A match as the screens that show one are told it: its id, its kind (the site) and its series (the tour). */
data class MatchData(val matchId: Int, val matchType: String, val seriesId: Int) : Serializable

data class MatchDetails(val matchId: Int, val matchType: String, val seriesId: Int) : Serializable

/** A screen that shows the match that its page is about. */
interface MatchNavigator {
    fun showMatch(matchDetails: MatchDetails)
}
