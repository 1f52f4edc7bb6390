package common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.apollographql.apollo.api.Input
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.unfilledspots.UnfilledSpotsContestListingFlowState
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.contest.UnfilledContestsQuery
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import shared.ContestPageVM

/** One contest that did not fill its spots: its name, the spots filled of its size, and its entry fee. */
data class UnfilledContestRow(val contestId: String, val name: String, val filled: Int, val size: Int, val entryFee: String) {
    override fun toString(): String = "$name: $filled/$size spots filled, entry $entryFee"
}

/**
 * The unfilled-spots listing's page (UnfilledSpotsContestListingFragment): the contests (its list, under the name the
 * fragment reads, signupData), the count above them (items) and the loading row of the next page (loader).
 */
class UnfilledSpotsPageVM : ContestPageVM {
    val signupData = ObservableArrayList<UnfilledContestRow>()
    val items = ObservableField<CharSequence>("")
    val loader = LoaderState()

    override fun showOnboarding(): Boolean = false
}

/**
 * The unfilled-spots listing's presenter: for the match of its flow (UnfilledSpotsContestListingFlowState, which the
 * joined contests after the round lock post) it loads the user's contests that did not fill, a page at a time
 * (UnfilledContestsQuery), and counts them above the list; a match with none tells the page so. (The count of
 * GetUnfilledContestsInfoQuery can't be read: its info's title field name is behind a decoder that throws on the
 * tree's empty data.)
 */
class UnfilledSpotsPresenter(
    presenterArgs: ContestPresenterArgs,
    private val graphQlService: GraphQlService,
    private val resourceProvider: ResourceProvider,
) : BaseContestPresenter<UnfilledSpotsPageVM>(presenterArgs) {
    private var endCursor: String? = null
    private var loading = false
    private var pageDisposable: Disposable? = null

    init {
        viewModel = UnfilledSpotsPageVM()
    }

    override fun initializeVM(): UnfilledSpotsPageVM = viewModel

    private val site: String
        get() = (flowState as? UnfilledSpotsContestListingFlowState)?.wlsSlug
            ?: leagueListingFeature.activeGameConfig?.wlsSlug.orEmpty()

    override fun onStart(flowState: com.app.dream11.model.FlowState?) {
        super.onStart(flowState)
        pageDisposable?.let { compositeDisposable.remove(it) }
        loading = false
        viewModel.signupData.clear()
        endCursor = null
        loadPage(null)
    }

    /** The list's end was reached: the next page of contests. */
    fun loadNextPage() {
        if (endCursor != null) loadPage(endCursor)
    }

    private fun loadPage(after: String?) {
        if (loading) return
        loading = true
        viewModel.loader.setVisible(true)
        compositeDisposable.add(graphQlService.query(UnfilledContestsQuery(site, matchId, Input.optional(after)))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                loading = false
                onPageLoaded(data)
            }, { error ->
                loading = false
                postViewEvent(PresenterState(RESET_PAGINATION))
                postError(leagueListingFeature.mapError(error))
            }).also { pageDisposable = it })
    }

    private fun onPageLoaded(data: UnfilledContestsQuery.Data) {
        val page = data.match?.unfilledContests
        page?.edges?.forEach { edge ->
            viewModel.signupData.add(UnfilledContestRow(edge.id, edge.contestName.orEmpty(), edge.currentSize,
                edge.contestSize, "${edge.entryFee.symbol}${edge.entryFee.amount}"))
        }
        viewModel.items.set(resourceProvider.getQuantityString(R.plurals.unfilled_spots_count, viewModel.signupData.size,
            viewModel.signupData.size))
        postPageVM(viewModel)
        endCursor = page?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
        if (endCursor != null) {
            postViewEvent(PresenterState(ENABLE_PAGINATION))
        } else {
            postViewEvent(PresenterState(RESET_PAGINATION))
            if (viewModel.signupData.isEmpty()) postViewEvent(PresenterState(NO_DATA))
        }
    }

    /** What the screen's load event carries besides the common parameters. */
    fun getScreenLoadedParams(): MutableMap<String, Any> =
        hashMapOf("matchId" to matchId, "tourId" to tourId, "contestsCount" to viewModel.signupData.size)

    override fun getScreenType(): String = "My Contests"

    override fun getIResourceProvider(): ResourceProvider = resourceProvider

    override fun getLeagueJoinSource(): String = "unfilled_spots"

    companion object {
        const val NO_DATA = 1
        const val ENABLE_PAGINATION = 2
        const val RESET_PAGINATION = 3
    }
}

/** A list's one-row part showing a plain layout (a list's empty state), its first text showing the data if any. */
class HeaderItem<T>(@LayoutRes private val layout: Int, private val data: T?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (data != null) (holder.itemView as? TextView)?.text = data.toString()
    }
}
