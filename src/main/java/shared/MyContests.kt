package shared

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.apollographql.apollo.api.Input
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.MyContestsQuery
import com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification
import com.app.dream11.core.service.graphql.api.fragment.MatchData
import com.app.dream11.dream11.AppConstants
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.SourceType
import com.app.dream11.newmycontests.model.CardVm
import com.app.dream11.newmycontests.model.MatchStatusType
import com.app.dream11.newmycontests.model.MatchesListVm
import com.app.dream11.utils.FlowStates
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.feature.react.ReactRoute
import common.PresenterFactory
import common.ResourceProvider
import common.UiUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

/**
 * The user's matches of a tab (MyContestFragment: upcoming, live or completed, its MatchStatusType) from the backend
 * (MyContestsQuery, the active game's site) a page at a time, as match cards; a card opens its match's contests. A
 * fixture tab with no match says so.
 */
class MyContestPresenter {
    private var view: MyContestView? = null
    private var status: MatchStatusType? = null
    private val disposables = CompositeDisposable()
    private var nextPage: Int? = 1
    private var dataLoaded = false
    private var fetchAll = false
    private var loading = false

    fun attachView(view: MyContestView, status: MatchStatusType?) {
        this.view = view
        this.status = status
        view.setupRecyclerView()
    }

    fun isDataLoaded(): Boolean = dataLoaded

    /** Every status's matches, not only the tab's (the tabs other than the fixtures ask so). */
    fun setFetchAll(fetchAll: Boolean) {
        this.fetchAll = fetchAll
    }

    fun resetPagination() {
        nextPage = 1
        dataLoaded = false
    }

    fun fetchMatches(status: MatchStatusType?, isRefresh: Boolean, source: SourceType, joinedContest: Boolean) {
        if (isRefresh) {
            disposables.clear()
            loading = false
            resetPagination()
        }
        val page = nextPage ?: return view?.hidePaginationLoader() ?: Unit
        if (loading) return
        loading = true
        if (page == 1) view?.showLoading()
        val site = DreamApplication.getInstance().appComponent.activeGameConfig?.wlsSlug.orEmpty()
        val statuses = if (fetchAll) MatchStatusType.values().flatMap { it.statuses } else (status ?: MatchStatusType.Fixture).statuses
        val graphQlService = PresenterFactory.getInstance().graphQlService
        disposables.add(graphQlService.observable(graphQlService.query(MyContestsQuery(site, page, Input.optional(statuses),
            showJoinCount = true)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading = false }
            .subscribe({ response ->
                val matches = response.data?.site?.matches
                if (matches == null) {
                    view?.hideLoading()
                    view?.showError(com.app.dream11.model.ErrorModel(response.errors?.firstOrNull()?.message))
                    return@subscribe
                }
                dataLoaded = true
                nextPage = matches.pageInfo.nextPage
                val cards = matches.edges.mapIndexed { index, edge -> cardOf(edge.fragments.matchData, index) }
                view?.hideLoading()
                if (page == 1 && cards.isEmpty()) {
                    view?.showEmptyState(DreamApplication.getInstance().application.getString(R.string.my_contests_empty))
                } else {
                    view?.showMatches(MatchesListVm(cards, page == 1, nextPage != null))
                }
                view?.hidePaginationLoader()
            }, { error ->
                view?.hideLoading()
                view?.showError(error)
            }))
    }

    private fun cardOf(match: MatchData, position: Int): CardVm {
        val app = DreamApplication.getInstance().application
        val card = CardVm(CardVm.MatchCardTypes.MY_MATCHES, false, ResourceProvider(app), false, ObservableField(false), false)
        card.setEdge(match)
        card.setHandler(object : CardVm.CardHandler {
            override fun getPromotionalPlayersImageUrl(): String? = null

            override fun onCardClicked(match: MatchData, position: Int) = openContests(match)

            override fun onContestsSelected(match: MatchData, type: AppConstants.LEAGUE_START_VALUE, position: Int) = openContests(match)

            override fun onContestsOpened(match: MatchData, type: AppConstants.LEAGUE_START_VALUE, position: Int) = openContests(match)

            override fun onCardTagSelected(match: MatchData, position: Int, keyTag: Int, valuesTag: String, metaPrefix: String, metaSuffix: String) {
            }

            override fun onCardTagClicked(match: MatchData, position: Int, keyTag: Int, valuesTag: String, metaPrefix: String, metaSuffix: String) {
            }

            override fun isTrackingEnabled(): Boolean = false
        })
        return card
    }

    /** A match's contests: the contest listing of its tour and match (LEAGUE_LIST). */
    private fun openContests(match: MatchData) {
        view?.openFlow(FlowState(FlowStates.LEAGUE_LIST, null, match.tour.slug).apply {
            putExtra("tourID", match.tour.id)
            putExtra("roundID", match.id)
        })
    }

    fun onResume() {
    }

    fun onStop() {
    }

    fun onDestroy() {
        disposables.dispose()
        view = null
    }
}

/** The user's matches page, as its presenter drives it. */
interface MyContestView {
    fun openFlow(flowState: FlowState)

    fun setupRecyclerView()

    fun showLoading()

    fun hideLoading()

    fun hidePaginationLoader()

    fun showMatches(matchesList: MatchesListVm)

    fun showEmptyState(emptyMsg: String)

    fun showError(exception: Throwable)
}

/** Where a match card's taps lead: a flow, the match's notifications, a chip's flow, a JavaScript route. */
interface MatchCardListener {
    fun showNotificationSubscriptions(match: MatchData)

    fun showNotificationTooltip(match: MatchData, position: Int, notificationIconResId: Int, notificationSubscriptionString: String)

    fun openChipFlow(chipFlowState: ChipFlowState)

    fun openReactRoute(route: ReactRoute, args: Map<String, @JvmSuppressWildcards Serializable>)
}

/** A page of a pager, told when it is selected and when it is left. */
interface PageSelectionListener {
    fun onPageSelected()

    fun onPageUnselected()
}

/** A page whose matches can be fetched again (pulled to refresh, reloaded, paged from the start). */
interface RefreshListener {
    fun onRefresh()

    fun reloadMatches(joined_contest: Boolean)

    fun resetPagination()
}

/** The notifications sheet of a match. */
object NotificationSheet {
    /** Told how the user's notifications of a match stand after the sheet. */
    interface Listener {
        fun showNotificationStatus(matchName: String, muteNotification: Boolean?)
    }
}

object NotificationSubscriptionHelper {
    @JvmStatic
    fun showSubscriptionSheet(activity: BaseActivity, flowState: FlowState,
                              subscriptions: List<GUserSubscribedNotification.NotificationSubscription>, listener: NotificationSheet.Listener) =
        UiUtils.showNotificationSubscriptions(activity, flowState, subscriptions, listener)

    /** A bar over the page that says whether the match's notifications are on. */
    @JvmStatic
    fun showSubscriptionStatus(context: Context, view: View, title: String, matchName: String, muteNotification: Boolean?) {
        val message = context.getString(if (muteNotification == true) R.string.my_contests_notifications_off else R.string.my_contests_notifications_on, matchName)
        UiUtils.showSnackBar(context, view, title, message, muteNotification != true)
    }
}

/** A chip's flow (a tab of the page's parent). */
open class ChipFlowState(flowStates: FlowStates) : FlowState(flowStates)

/** A parent page that opens its chips' flows. */
interface ChipFlowHost {
    fun openChipFlow(chipFlowState: ChipFlowState)
}

/** The lobby (the home's matches to join), where the empty state's "join a contest" leads. */
class LobbyFlowBuilder {
    fun build(): FlowState = FlowState(FlowStates.HOME)
}

/** The pages shown: a page is taken off when its view goes. */
class ScreenRegistry private constructor() {
    private val screens = LinkedHashSet<String>()

    fun register(fragment: Fragment) {
        screens.add(fragment.javaClass.name)
    }

    fun unregister(fragment: Fragment) {
        screens.remove(fragment.javaClass.name)
    }

    companion object {
        private val instance = ScreenRegistry()

        @JvmStatic
        fun getInstance(): ScreenRegistry = instance
    }
}

/** A page left (its pager moved on): it is no longer the screen analytics count. */
object ScreenVisibility {
    @JvmStatic
    fun onHidden(fragment: Fragment) = DreamApplication.getInstance().getScreenTracker().trackPaused(fragment)
}

/** The load tracking of the user's matches component: its load's id and the screen it loads on. */
object ComponentLoadTracker {
    val loadInstanceId: String = common.LoadInstanceIds.create("MyMatches")
    val source: String get() = DreamApplication.getInstance().getNavigationTracker().getCurrentPage().getSourceName()
}

object ComponentDescriptions {
    val myMatchesDescription: String = "MyMatches_Component"
}

/** Opens a route of the JavaScript app from a page. */
object ReactNavigation {
    @JvmStatic
    fun navigate(fragment: Fragment, route: ReactRoute, args: Map<String, @JvmSuppressWildcards Serializable>) =
        ReactNavigator.navigate(fragment, route, HashMap(args))
}

/** The match cards' sections one after the other: a row keeps its section's view type (its card's layout, which the page's factory makes). */
class MatchCardsAdapter : BaseAdapter() {
    private val parts = ArrayList<BaseAdapter>()
    private val observer = object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
    }

    fun add(adapter: BaseAdapter) {
        parts.add(adapter)
        adapter.registerAdapterDataObserver(observer)
        notifyDataSetChanged()
    }

    fun clear() {
        parts.forEach { it.unregisterAdapterDataObserver(observer) }
        parts.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = parts.sumOf { it.count }

    private inline fun <T> locate(position: Int, block: (BaseAdapter, Int) -> T): T {
        var offset = position
        for (part in parts) {
            if (offset < part.count) return block(part, offset)
            offset -= part.count
        }
        throw IndexOutOfBoundsException("No row $position")
    }

    override fun getViewType(position: Int): Int = locate(position) { part, offset -> part.getViewType(offset) }

    override fun bindItem(holder: CachedViewHolder, position: Int) = locate(position) { part, offset -> part.bind(holder, offset) }
}

/** The match cards of a section: a card row each (its layout by the card's type), bound with the card. */
class MatchCardSection(private val section: AppConstants.LEAGUE_START_VALUE) : BaseAdapter() {
    private var cards: List<CardVm> = emptyList()

    init {
        setFactory { parent, viewType -> DreamApplication.getInstance().getCardViewHolderFactory().createViewHolder(parent, viewType) }
    }

    fun setItems(items: List<CardVm>) {
        cards = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = cards.size

    override fun getViewType(position: Int): Int = R.layout.item_match_card

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.run {
            setVariable(MatchCardViewHolderFactory.CARD, cards[position])
            setVariable(MatchCardViewHolderFactory.POSITION, position)
        }
    }
}

/** Draws the match cards (the section binds them through the card view holders). */
class MatchCardRenderer

/** Makes the rows of the match cards, by their layout (the view type). */
class MatchCardViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.CachedViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(android.view.LayoutInflater.from(parent.context), viewType, parent, false)
        return BaseAdapter.CachedViewHolder(binding.root)
    }

    companion object {
        const val CARD = 263
        const val POSITION = 309
    }
}

/** A list's loading row: its view (the page's shimmer) and its view type (the shimmer's layout). */
class LoadingItem(val view: View, val layoutId: Int)

/**
 * A list with a loading row after its rows while more can be asked for: the row's showing asks the listener for the
 * next page (once until paging is turned on again).
 */
class PaginationAdapter(private val content: BaseAdapter, private val loadingItem: LoadingItem) : BaseAdapter() {
    /** Asked for the next page as the loading row shows. */
    interface Listener {
        fun requestNextPage()
    }

    private var listener: Listener? = null
    private var enabled = false
    private var asked = false

    init {
        content.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun setViewHolderFactory(factory: helpers.ViewHolderFactory) = setFactory(factory)

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPaginationEnabled(enabled: Boolean) {
        this.enabled = enabled
        asked = false
        notifyDataSetChanged()
    }

    /** The loading row goes until paging is turned on again. */
    fun hideLoadMore() {
        if (enabled) {
            enabled = false
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = content.count + if (enabled) 1 else 0

    override fun getViewType(position: Int): Int =
        if (position < content.count) content.getViewType(position) else loadingItem.layoutId

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        if (position < content.count) {
            content.bind(holder, position)
        } else if (!asked) {
            asked = true
            listener?.requestNextPage()
        }
    }
}
