package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestDetailsBaseQuery
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import shared.ContestPageVM

/** A page of the contest details' pager whose list the groups entry follows (o.ScrollListenerHolder). */
interface RecyclerViewProvider : o.ScrollListenerHolder

/** A page that is told when it is no longer the one shown. */
interface PageUnselectionListener {
    fun onPageUnselected()
}

/** A screen that hears its pages' events (101: a page refreshed, so the screen's own data is loaded again). */
interface ParentEventListener {
    fun onChildEvent(code: Int, data: Any?)

    /** An event without data, under the name the joined contests' page calls it. */
    fun onChildAction(code: Int) = onChildEvent(code, null)
}

/** A page's state that its presenter publishes (loading, shown, empty or failed). */
enum class ViewState { LOADING, CONTENT, EMPTY, ERROR }

/** A page's event for its screen: its type and what comes with it. */
class DataEvent @JvmOverloads constructor(private val type: Int, private val data: Any? = null) {
    fun getType(): Int = type

    fun getData(): Any? = data
}

/** How a list's item shows: the row's layout, and what the row's views show of the item. */
interface ItemBinder<T> {
    @LayoutRes
    fun layout(item: T): Int

    fun bind(view: View, item: T)
}

/** A list of items, each row laid out and filled by the item binder; an observable list keeps the rows up to date. */
class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<T> = emptyList()
    private var binder: ItemBinder<T>? = null
    private val onChanged = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>?, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>?, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>?, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>?, start: Int, count: Int) = notifyDataSetChanged()
    }

    fun setItemBinder(binder: ItemBinder<T>) {
        this.binder = binder
    }

    fun setItems(items: List<T>) {
        (this.items as? ObservableList<T>)?.removeOnListChangedCallback(onChanged)
        this.items = items
        (items as? ObservableList<T>)?.addOnListChangedCallback(onChanged)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = binder!!.layout(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binder!!.bind(holder.itemView, items[position])
    }
}

/** One row of a contest's prize breakup: the ranks and what they win. */
data class PrizeBreakUpRow(val ranks: String, val prize: String)

/** The prize breakup page's model: its rows and how they show. */
class PrizeBreakUpViewModel {
    private val items = ObservableArrayList<PrizeBreakUpRow>()

    fun getItems(): ObservableArrayList<PrizeBreakUpRow> = items

    fun getItemBinder(): ItemBinder<PrizeBreakUpRow> = object : ItemBinder<PrizeBreakUpRow> {
        override fun layout(item: PrizeBreakUpRow): Int = R.layout.item_prize_break_up

        override fun bind(view: View, item: PrizeBreakUpRow) {
            view.findViewById<TextView>(R.id.tv_prize_break_up_rank).text = item.ranks
            view.findViewById<TextView>(R.id.tv_prize_break_up_prize).text = item.prize
        }
    }
}

/**
 * The contest details' prize breakup page's presenter (PrizeBreakUpFragment): for the contest of its flow (tourID,
 * roundID, leagueId, the game) it loads the contest's winnings by rank (ContestDetailsBaseQuery's contest card, its
 * winner breakup), once, or again on a refresh; the page's state goes to its view state.
 */
class PrizeBreakUpPresenter(private val graphQlService: GraphQlService) : BasePresenter<PrizeBreakUpViewModel>() {
    @JvmField
    var viewState: ObservableField<ViewState>? = null

    private val viewModel = PrizeBreakUpViewModel()
    private var loaded = false

    override fun initializeVM(): PrizeBreakUpViewModel = viewModel

    fun shouldShowToolbar(): Boolean = false

    fun refresh() {
        loaded = false
    }

    fun loadPrizeBreakUp() {
        val flow = flowState ?: return
        if (loaded) return
        loaded = true
        viewState?.set(ViewState.LOADING)
        compositeDisposable.add(graphQlService.query(ContestDetailsBaseQuery(flow.wlsSlug.orEmpty(),
            flow.getInt("tourID", -1), flow.getInt("roundID", -1), flow.getString("leagueId", "-1")))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val contest = data.contest.fragments.contestItem
                val rows = contest.winnerBreakup.orEmpty().mapIndexed { index, breakup ->
                    PrizeBreakUpRow("#${index + 1}", breakup.prizeDisplayText.orEmpty())
                }
                viewModel.getItems().clear()
                viewModel.getItems().addAll(rows)
                viewState?.set(if (rows.isEmpty()) ViewState.EMPTY else ViewState.CONTENT)
                postViewEvent(DataEvent(REFRESH_DONE))
            }, { error ->
                loaded = false
                viewState?.set(ViewState.ERROR)
                postViewEvent(DataEvent(REFRESH_DONE))
                postError(error)
            }))
    }

    companion object {
        const val REFRESH_DONE = 101
    }
}

/** One team on a contest's leaderboard: its rank, name, points and user. */
data class LeaderBoardRow(val teamId: Int, val rank: Int?, val teamName: String, val userName: String?, val points: Double?)

/** The leaderboard page's model: its rows, how they show, and the loading row of the next page. */
class LeaderBoardViewModel : ContestPageVM {
    private val items = ObservableArrayList<LeaderBoardRow>()
    private val loadingState = PaginationVM()

    fun getItems(): ObservableArrayList<LeaderBoardRow> = items

    fun getLoadingState(): PaginationVM = loadingState

    fun getItemBinder(): ItemBinder<LeaderBoardRow> = object : ItemBinder<LeaderBoardRow> {
        override fun layout(item: LeaderBoardRow): Int = R.layout.item_leaderboard_rank

        override fun bind(view: View, item: LeaderBoardRow) {
            view.findViewById<TextView>(R.id.tv_leaderboard_rank).text = item.rank?.let { "#$it" } ?: "-"
            view.findViewById<TextView>(R.id.tv_leaderboard_team).text =
                listOfNotNull(item.userName, item.teamName).joinToString(" ")
            view.findViewById<TextView>(R.id.tv_leaderboard_points).text = item.points?.toString() ?: "-"
        }
    }

    override fun showOnboarding(): Boolean = false
}

/** A row that a list shows before its items (the leaderboard's teams of the user): its layout and data. */
class BindableItem<T>(@LayoutRes val layout: Int, val data: T)

/** The user's teams in a contest, to update (the leaderboard's header). */
data class UpdateTeamModel(val teamNames: List<String>)

/** A list with header rows before the rows of its adapter (the leaderboard: the user's teams, then the ranks). */
class HeaderAdapter(private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val headers = ArrayList<BindableItem<*>>()

    /** One header row alone (a date over the group of rows after it: the recent transactions). */
    constructor(@LayoutRes layout: Int, title: String) : this(NoRows()) {
        headers.add(BindableItem(layout, title))
    }

    private class NoRows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            throw IllegalStateException("No rows")

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /** The header row, once (adding it again leaves one). */
    fun addHeader(item: BindableItem<*>) {
        if (!headers.contains(item)) headers.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = headers.size + adapter.itemCount

    override fun getItemViewType(position: Int): Int =
        if (position < headers.size) headers[position].layout else adapter.getItemViewType(position - headers.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (headers.any { it.layout == viewType }) {
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}
        } else {
            adapter.onCreateViewHolder(parent, viewType)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < headers.size) {
            (holder.itemView.findViewById<TextView>(R.id.update_team_tv))?.text =
                (headers[position].data as? UpdateTeamModel)?.teamNames?.joinToString(", ") ?: headers[position].data.toString()
        } else {
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position - headers.size)
        }
    }
}

/** The loading row of a paged list under the name the leaderboard uses. */
class LoadingItem(paginationVM: com.app.dream11.chat.ui.PaginationVM) : PaginationItem(paginationVM)

/** A PDF of the contest to download (the leaderboard's download): the contest's tour, match and id. */
class DownloadPdfEvent(val tourId: Int, val matchId: Int, val contestId: String)

/** The flows that pages make for the sheets they show (the contest PDF sheet's). */
object FlowStateFactory {
    fun create(): FlowState = FlowState(FlowStates.DOWNLOAD_PDF_REACT)
}

/** Small checks and messages that the contest pages share. */
object CommonUtils {
    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    @JvmStatic
    fun showMessage(context: Context?, view: View?, title: String, message: String) {
        view?.let { o.UiHelpers.showMessageBar(context, it, message, title, true) }
    }

    @JvmStatic
    fun dismissDialog(dialog: android.app.Dialog?) = ViewUtils.dismissDialog(dialog)

    @JvmStatic
    fun formatAmount(amount: Double): String = AppUtils.formatAmount(amount)

    /** The flow that shows the web page in the app's web view, under its title. */
    @JvmStatic
    fun getWebViewFlowState(url: String, title: String): FlowState = AppUtils.createWebFlowState(url, title, true)

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun getTextLength(view: TextView): Int = ViewUtils.getTextLength(view)

    @JvmStatic
    fun grantUriPermissions(context: Context, intent: android.content.Intent, uri: android.net.Uri) =
        ViewUtils.grantUriPermission(context, intent, uri)

    @JvmStatic
    fun revokeUriPermissions(context: Context?, uri: android.net.Uri?) {
        context?.let { ViewUtils.clearPendingUri(it, uri) }
    }

    /** A Google client for the e-mail's sign-in, managed with the activity's lifecycle. */
    @JvmStatic
    fun buildGoogleApiClient(context: Context): com.google.android.gms.common.api.GoogleApiClient {
        val options = com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(
            com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        val builder = com.google.android.gms.common.api.GoogleApiClient.Builder(context)
            .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, options)
        if (context is androidx.fragment.app.FragmentActivity) builder.enableAutoManage(context, null)
        return builder.build()
    }
}

/** Runs a block and keeps a failure of it from reaching the caller (it is logged). */
class SafeCall<T> private constructor(private val block: Callable<T>) {
    fun execute(): T? = try {
        block.call()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    companion object {
        @JvmStatic
        fun <T> of(block: Callable<T>): SafeCall<T> = SafeCall(block)
    }
}
