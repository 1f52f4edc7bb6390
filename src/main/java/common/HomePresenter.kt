package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.app.dream11.R
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.SourceType
import com.app.dream11.newmycontests.model.CardVm
import com.app.dream11.newmycontests.model.MatchStatusType
import com.app.dream11.newmycontests.model.MatchesListVm
import me.tatarka.bindingcollectionadapter2.ItemBinding
import shared.MatchCardViewHolderFactory
import shared.MyContestPresenter
import shared.MyContestView

/**
 * The match centre's presenter (MatchCentreFragment): the user's upcoming matches from the backend a page at a time
 * (through the my-contests page's MyContestPresenter) as match cards in the page's state; the list's end asks for the
 * next page, a card opens its match's contests. Once the first page is in, the page loads its carousel and promotion
 * banners (view event 6); a refresh loads the matches from the first page again, and with force those two as well.
 */
class HomePresenter(private val matches: MyContestPresenter) : BasePresenter<MatchCentreState>(), MyContestView {
    private val scrolled = ObservableBoolean(false)
    private var loaded = false
    private var lastSeenRow = -1
    private var wideScreen = false
    private var deviceState: DeviceState? = null

    override fun initializeVM(): MatchCentreState = MatchCentreState { refresh(true) }

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        loaded = false
        matches.attachView(this, MatchStatusType.Fixture)
        matches.fetchMatches(MatchStatusType.Fixture, true, SourceType.HOME, false)
    }

    fun refresh(force: Boolean) {
        matches.fetchMatches(MatchStatusType.Fixture, true, SourceType.HOME, false)
        if (force) postViewEvent(ViewEvent(6, true))
    }

    /** A refresh after the game changed; the rows seen so far are forgotten. */
    fun refreshAfterGameChange(force: Boolean, resetPosition: Boolean) {
        if (resetPosition) lastSeenRow = -1
        refresh(force)
    }

    /** The next page, once the list has come to rest at (or near) its last card (the gap row is row 0). */
    fun onPaginationScrolled(lastVisibleRow: Int, force: Boolean) {
        if (force || lastVisibleRow >= pageVM.cards().size - 1) {
            matches.fetchMatches(MatchStatusType.Fixture, false, SourceType.HOME, false)
        }
    }

    /** The last row the user saw whole, as the list came to rest. */
    fun setLastSeenRow(lastVisibleRow: Int) {
        lastSeenRow = lastVisibleRow
    }

    /** The list was scrolled vertically. */
    fun setScrolled(isScrolled: Boolean) {
        scrolled.set(isScrolled)
    }

    /** Whether the user has dragged the list yet. */
    fun userScrolled(): ObservableBoolean = scrolled

    /** Whether the screen is wide enough for the wide match cards. */
    fun setWideScreen(isWideScreen: Boolean) {
        wideScreen = isWideScreen
    }

    /** The promotion banners' auto-scroll interval, in milliseconds. */
    fun promotionScrollInterval(): Long = PROMOTION_SCROLL_INTERVAL

    fun setDeviceState(deviceState: DeviceState) {
        this.deviceState = deviceState
    }

    /** The floating button: the gamification page (view event 8). */
    fun onFabClick() = postViewEvent(ViewEvent(8))

    /** Whether the page's matches have come (a refresh before then would only repeat the request). */
    fun isLoaded(): Boolean = loaded

    override fun openFlow(flowState: FlowState) = postFlowState(flowState)

    override fun setupRecyclerView() {
    }

    override fun showLoading() = pageVM.paginationState().setLoading(true)

    override fun hideLoading() = pageVM.paginationState().setLoading(false)

    override fun hidePaginationLoader() = pageVM.paginationState().setLoading(false)

    override fun showMatches(matchesList: MatchesListVm) {
        val cards = pageVM.cards()
        if (matchesList.isRefresh) cards.clear()
        cards.addAll(matchesList.matches)
        onPageLoaded()
    }

    override fun showEmptyState(emptyMsg: String) {
        pageVM.cards().clear()
        postViewEvent(ViewEvent(2, PopupData(emptyMsg, false)))
        onPageLoaded()
    }

    override fun showError(exception: Throwable) {
        postError(exception)
    }

    private fun onPageLoaded() {
        if (!loaded) postViewEvent(ViewEvent(6, false))
        loaded = true
    }

    private companion object {
        const val PROMOTION_SCROLL_INTERVAL = 3000L
    }
}

/** The match centre's page: its match cards (each drawn by the match card layout) and the list's loading row. */
class MatchCentreState(private val onRefresh: () -> Unit) {
    private val cards = ObservableArrayList<CardVm>()
    private val cardBinding = ItemBinding.of<CardVm>(MatchCardViewHolderFactory.CARD, R.layout.item_match_card)
    private val pagination = PaginationVM()

    fun cards(): ObservableList<CardVm> = cards

    fun cardConfig(): ItemBinding<CardVm> = cardBinding

    fun paginationState(): PaginationVM = pagination

    /** Pulled to refresh. */
    fun refresh() = onRefresh()
}
