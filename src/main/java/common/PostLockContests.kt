package common

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.service.graphql.api.ContestsPostLockQuery
import com.app.dream11.core.service.graphql.api.Social.NetworkInMatchQuery
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.model.EmptyStateVm
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.ProfileFeature
import shared.ContestPageVM

/** A row of the joined contests' list after the round lock: the round's winnings, the network band, or a contest. */
interface ContestListItem {
    /** The row was tapped. */
    fun onClick()
}

/** The joined contests' page (after the round lock) as its presenter hears it: the list was pulled to refresh. */
interface ContestsPageListener {
    fun onSwipedToRefresh()
}

/**
 * The joined contests' page after the round lock (ContestsPostLockFragment): the rows (the round's winnings, the
 * network band, the contests), the first page's and the last page's answers, the strip of contests that did not fill,
 * the loading row of the next page, the round lock's note and the empty state.
 */
class ContestsPagingVm(
    private val pageListener: ContestsPageListener,
    unfilledListener: UnfilledContestVm.Listener,
    private val resourceProvider: ResourceProvider,
) : ContestPageVM {
    private val contests = ObservableArrayList<ContestListItem>()

    /** The first page's answer: the match (its name, start and status) that the rows and the timer show. */
    var showBrazeForPostRoundLock: ContestsPostLockQuery.Data? = null
        private set
    var lastPageData: ContestsPostLockQuery.Data? = null
        private set
    var hasNextPage = false
        private set
    var isFetchingNextPage = false
    val isRefreshing = ObservableBoolean(false)
    val unfilledContestsVm = UnfilledContestVm(unfilledListener)
    val unfilledContestsLoaded = ObservableBoolean(false)
    val hasContent = ObservableBoolean(true)
    val emptyStateLD = ObservableField<EmptyStateVm>()
    val nextPageLoader = PaginationVM()
    val roundLockInfo = ObservableField<String>("")

    fun getContests(): MutableList<ContestListItem> = contests

    fun setContestsData(data: ContestsPostLockQuery.Data) {
        showBrazeForPostRoundLock = data
    }

    fun setLastPageData(data: ContestsPostLockQuery.Data) {
        lastPageData = data
        hasNextPage = data.match?.joinedContestPaginated?.pageInfo?.hasNextPage == true
    }

    fun setUnfilledContestsLoaded(loaded: Boolean) = unfilledContestsLoaded.set(loaded)

    fun setRoundLockInfo(info: String) = roundLockInfo.set(info)

    /** The page is loaded again from the first page. */
    fun reset() {
        contests.clear()
        showBrazeForPostRoundLock = null
        lastPageData = null
        hasNextPage = false
        isFetchingNextPage = false
    }

    /** What the list's views hand their events to (pull to refresh). */
    fun getEventHandler(): ContestsPageListener = pageListener

    /** The loading row of the next page. */
    fun getHeaderItems(): PaginationVM = nextPageLoader

    /** The shadow under the list has no data of its own. */
    fun getDividerData(): Any? = null

    override fun showOnboarding(): Boolean = false
}

/** The strip of the user's contests of the match that did not fill: its title, note and count; tapped, their listing. */
class UnfilledContestVm(private val listener: Listener) {
    interface Listener {
        fun onItemClick(unfilledContestVm: UnfilledContestVm)
    }

    val isVisible = ObservableBoolean(false)
    val title = ObservableField<String>("")
    val subtitle = ObservableField<CharSequence>("")
    private val count = ObservableInt(0)

    val contestsCount: Int get() = count.get()

    fun setContestsCount(contestsCount: Int) = count.set(contestsCount)

    fun onClick() = listener.onItemClick(this)
}

/** The round's winnings over the user's joined contests of the match, at the top of the list. */
class WinningItemVm(
    val title: String,
    val symbol: String,
    val totalWinnings: Double,
    val symbolAfterTax: String,
    val totalWinningsAfterTax: Double,
    val subtitle: String,
    val hasDeductions: Boolean,
    val contestsCount: Int,
    val matchName: String,
    private val listener: Listener,
) : ContestListItem {
    interface Listener {
        fun onContestWinningClicked(contestWinningBreakupVm: WinningItemVm)

        fun onCompleteWinningItemClicked(contestWinningBreakupVm: WinningItemVm)
    }

    /** The winnings' breakup by contest. */
    override fun onClick() = listener.onContestWinningClicked(this)

    override fun toString(): String =
        "$title: $symbol$totalWinnings" + if (hasDeductions) " ($symbolAfterTax$totalWinningsAfterTax after deductions)" else ""
}

/** The band of the people the user follows who play the match (NetworkInMatchQuery); tapped, the network tab. */
class NetworkInMatchVm(private val resourceProvider: ResourceProvider, private val listener: Listener) : ContestListItem {
    interface Listener {
        fun onNetworkBandClicked()
    }

    val bandDetails = ObservableField<NetworkInMatchQuery.NetworkInMatch?>()

    override fun onClick() = listener.onNetworkBandClicked()

    override fun toString(): String =
        bandDetails.get()?.let { resourceProvider.getString(R.string.post_lock_network_band, it.count) }.orEmpty()
}

/**
 * A contest the user joined, after the round lock: its name and the user's teams in it with their rank, points and
 * winnings. Tapped, the first team's preview; a contest of two teams offers a rematch.
 */
class JoinedContestItemVm(
    val edge: ContestsPostLockQuery.Edge1,
    val isSocialEnabled: Boolean,
    val matchStatus: MatchStatus?,
    private val listener: Listener,
    private val resourceProvider: ResourceProvider,
) : ContestListItem {
    interface Listener {
        fun onTeamClicked(teamInfo: ContestsPostLockQuery.MyTeam1, joinedContestId: String)

        fun onRematchClicked(data: ContestItem)
    }

    val contest: ContestItem get() = edge.fragments.contestItem
    var matchInfo: ContestItemVM.MatchInfo? = null
        private set

    fun setMatchInfo(matchInfo: ContestItemVM.MatchInfo) {
        this.matchInfo = matchInfo
    }

    /** A head-to-head contest (two teams) can be played again against the same opponent, where social is on. */
    val isRematchVisible: Boolean get() = isSocialEnabled && contest.contestSize == 2

    /** The "missed out" tooltip fits a contest where none of the user's teams won. */
    fun isFomoEligible(): Boolean = edge.myTeams.orEmpty().none { (it.winningAmount?.amount ?: 0.0) > 0.0 }

    override fun onClick() {
        val team = edge.myTeams?.firstOrNull() ?: return
        listener.onTeamClicked(team, contest.id.orEmpty())
    }

    fun onRematchClicked() = listener.onRematchClicked(contest)

    override fun toString(): String = contest.contestName.orEmpty() + edge.myTeams.orEmpty().joinToString("") { team ->
        "\n${team.name}: #${team.rank ?: "-"}, ${team.points ?: 0.0} pts" +
            (team.winningAmount?.let { ", won ${it.symbol}${it.amount}" } ?: "")
    }
}

/**
 * The joined contests' rows after the round lock, each shown by its text (item_post_lock_contest); a row's tap goes to
 * its model, a head-to-head contest's rematch to its rematch.
 */
class ContestsAdapter<T> : BaseAdapter() {
    private var items: List<ContestListItem> = emptyList()
    private var eventHandler: ContestsPageListener? = null

    init {
        setFactory { parent, _ -> CachedViewHolder(parent.context, R.layout.item_post_lock_contest, parent) }
    }

    fun setEventHandler(handler: ContestsPageListener) {
        eventHandler = handler
    }

    /** The rows to show: the page model's list, which the presenter fills page by page. */
    fun sortList(list: MutableList<ContestListItem>) {
        items = list
        (list as? ObservableArrayList<ContestListItem>)?.addOnListChangedCallback(ListChangeNotifier(this))
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getViewType(position: Int): Int = 0

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        val item = items[position]
        (holder.findView(R.id.postLockRowText) as TextView).text = item.toString()
        holder.rootView.setOnClickListener { item.onClick() }
        val rematch = holder.findView(R.id.postLockRematch)
        rematch.visibility = if (item is JoinedContestItemVm && item.isRematchVisible) View.VISIBLE else View.GONE
        rematch.setOnClickListener { (item as? JoinedContestItemVm)?.onRematchClicked() }
    }

    private class ListChangeNotifier(private val adapter: ContestsAdapter<*>) :
        androidx.databinding.ObservableList.OnListChangedCallback<ObservableArrayList<ContestListItem>>() {
        override fun onChanged(sender: ObservableArrayList<ContestListItem>?) = adapter.notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableArrayList<ContestListItem>?, start: Int, count: Int) =
            adapter.notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableArrayList<ContestListItem>?, start: Int, count: Int) =
            adapter.notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableArrayList<ContestListItem>?, from: Int, to: Int, count: Int) =
            adapter.notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableArrayList<ContestListItem>?, start: Int, count: Int) =
            adapter.notifyDataSetChanged()
    }
}

/** A rematch's screen, as it reaches the page that offered it: the flow it opens. */
object RematchDialogVm {
    interface Listener {
        fun openFlowStateForResult(flowState: FlowState)
    }
}

/** What a rematch offers: the user's team and the opponent's, their points, the contest's entry fee and headline. */
data class RematchParams(
    val myTeamId: Int,
    val myTeamName: String,
    val myTeamPoints: Double,
    val opponentUserId: Int,
    val opponentTeamName: String,
    val opponentTeamPoints: Double,
    val entryFee: Double,
    val contestHeadline: String,
    val listener: RematchDialogVm.Listener,
    val contestId: String?,
    val matchId: Int,
)

/**
 * A head-to-head contest's rematch: with the opponent's chat state (HeadToHeadRematchQuery), the chat with the opponent
 * opens for the rematch (its contest, the user's team and whether the user won), unless the user is banned from chat.
 */
class RematchApiHelper(
    private val profileFeature: ProfileFeature,
    private val resourceProvider: ResourceProvider,
    private val params: RematchParams,
    private val listener: Listener,
) {
    interface Listener {
        fun setLoading(isLoading: Boolean)

        fun showWarningMessage(message: String)

        fun showError(error: ErrorModel)
    }

    fun handleRematchData(data: HeadToHeadRematchQuery.Data, source: String, didUserWin: Boolean?) {
        listener.setLoading(false)
        if (data.isUserBannedFromChat.status) {
            listener.showWarningMessage(resourceProvider.getString(R.string.rematch_chat_banned))
            return
        }
        val chat = OneToOneChatFlowState(data.user.channelInfo?.channelUrl.orEmpty(), false, source, params.contestId)
        chat.putExtra("userGuid", data.user.userGuid)
            .putExtra("opponentUserId", params.opponentUserId)
            .putExtra("matchId", params.matchId)
            .putExtra("teamId", params.myTeamId)
            .putExtra("contestHeadline", params.contestHeadline)
            .putExtra("isRematch", true)
        if (didUserWin != null) chat.putExtra("didUserWin", didUserWin)
        params.listener.openFlowStateForResult(chat)
    }
}

/** Runs an analytics step; a failure of the tracking does not reach the page. */
object TrackingRunner {
    fun run(block: () -> Any?) {
        try {
            block()
        } catch (e: Exception) {
            android.util.Log.w("TrackingRunner", "tracking failed", e)
        }
    }
}

/** The screen where a tooltip was shown. */
class TooltipViewedData(val screenName: String)

/** A tooltip was shown to the user, on the screen of its data. */
class TooltipViewedEvent(data: TooltipViewedData) : NewEvents("TooltipViewed") {
    init {
        addProperty("screenName", data.screenName)
    }
}
