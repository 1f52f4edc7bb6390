package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.apollographql.apollo.api.Input
import com.app.dream11.contest.winningbreakup.WinningDataFlowState
import com.app.dream11.contest.winningbreakup.WinningItemVM
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A state change that a list presenter posts to its screen, by its code (eventCode). */
open class PresenterState(private val code: Int) {
    fun eventCode(): Int = code
}

/** The winnings breakup sheet's states: 1 close, 2 the page loaded (no error), 3 more pages to load, 4 no more. */
typealias WinningBreakupState = PresenterState

/** How the sheet's list lays out (one way here). */
enum class LayoutChange { DEFAULT }

/**
 * The winnings breakup sheet's page (WinningBreakupBottomSheet): its header (the round's winnings) and a row for
 * each contest the user won in, the rows growing a page at a time.
 */
class WinningBreakupPageVM(val title: String, private val onClose: () -> Unit) {
    val breakupHeader = ObservableField<CharSequence>(title)
    val breakupRows = ObservableArrayList<WinningItemVM>()

    fun onCloseClicked() = onClose()
}

/**
 * The winnings breakup sheet's presenter: for the match of its flow (WinningDataFlowState) it loads the user's
 * winnings contest by contest from the backend (ContestWinningBreakupQuery), a page at a time, each contest a
 * prize-breakup row (WinningItemVM.PrizeBreakItemVM) under the round's winnings.
 */
class WinningBreakupPresenter(private val graphQlService: GraphQlService) : BasePresenter<WinningBreakupPageVM>(),
    WinningItemVM.PrizeBreakItemVM.PrizeBreakHandler {
    private var endCursor: String? = null
    private var loading = false

    private val winningFlow: WinningDataFlowState? get() = flowState as? WinningDataFlowState

    override fun initializeVM(): WinningBreakupPageVM = WinningBreakupPageVM(winningFlow?.title.orEmpty()) { onCloseClicked() }

    override fun onStart(flowState: com.app.dream11.model.FlowState?) {
        super.onStart(flowState)
        endCursor = null
        loadPage(null)
    }

    /** The list's end was reached: the next page of contests. */
    fun loadNextPage() {
        if (endCursor != null) loadPage(endCursor)
    }

    /** The same under the name the sheet calls when its list's end is reached. */
    fun onDismissed() = loadNextPage()

    private fun loadPage(after: String?) {
        val flow = winningFlow ?: return
        if (loading) return
        loading = true
        compositeDisposable.add(graphQlService.query(ContestWinningBreakupQuery(flow.wlsSlug, flow.matchId, Input.optional(after)))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                loading = false
                onPageLoaded(data, after == null)
            }, { error ->
                loading = false
                postViewEvent(WinningBreakupState(NO_MORE_PAGES))
                postError(error)
            }))
    }

    private fun onPageLoaded(data: ContestWinningBreakupQuery.Data, firstPage: Boolean) {
        val match = data.match
        if (firstPage) {
            match?.roundWinningsInfo?.let { info ->
                pageVM.breakupHeader.set(listOfNotNull(info.title ?: winningFlow?.title,
                    "${info.amountWon.symbol}${info.amountWon.amount}", info.subtitle).joinToString("\n"))
            }
        }
        val page = match?.contestWinningsPaginated
        page?.edges?.forEach { edge ->
            pageVM.breakupRows.add(WinningItemVM.PrizeBreakItemVM(edge.id,
                "${edge.prizePool.symbol}${edge.prizePool.amount}", edge.contestSize,
                "${edge.entryFee.symbol}${edge.entryFee.amount}",
                "${edge.totalWinnings.symbol}${edge.totalWinnings.amount}", this, false).apply {
                sectionTitle = edge.contestName
                setWinningAmount(edge.totalWinnings.amount)
            })
        }
        if (firstPage) postPageVM(pageVM)
        postViewEvent(WinningBreakupState(LOADED))
        endCursor = page?.pageInfo?.takeIf { it.hasNextPage }?.endCursor
        postViewEvent(WinningBreakupState(if (endCursor != null) MORE_PAGES else NO_MORE_PAGES))
    }

    /** A row's breakup opened or closed: nothing more to load. */
    override fun onPrizeBreakChanged(id: String, amount: Double, percent: Double, state: String) {
    }

    /** The sheet's close. */
    fun onCloseClicked() {
        postViewEvent(WinningBreakupState(CLOSE))
    }

    companion object {
        const val CLOSE = 1
        const val LOADED = 2
        const val MORE_PAGES = 3
        const val NO_MORE_PAGES = 4
    }
}
