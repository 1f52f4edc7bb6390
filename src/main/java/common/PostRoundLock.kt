package common

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.playerpoints.PlayerScoreCardsQuery
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.playerpoints.PreviewPlayerHolderPostRoundLockFragment
import com.app.dream11.playerpoints.PreviewPlayerStatsPostRoundLockFragment
import com.app.dream11.playerpoints.PreviewPlayersStatsItem
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The presenters' maker under the name the player-stat pages use. */
typealias PresenterProvider = PresenterFactory

/**
 * The page model of the post-round-lock player pages: the points table of the player shown (the scoring events, or
 * all events, as the tab chosen), and the tabs with their counts.
 */
class PostRoundLockPageVM(val item: PreviewPlayersStatsItem?) {
    val pointBreakups = ObservableArrayList<PreviewPlayersStatsItem.PreviewPlayersPointBreakup>()
    val tabs: List<TabViewModel>
    val itemHandler: Any? = null

    init {
        val all = item?.pointBreakups.orEmpty()
        val scored = all.filter { (it.points ?: 0.0) != 0.0 }
        tabs = listOf(TabViewModel(TAB_SCORED, scored.size), TabViewModel(TAB_ALL, all.size))
        pointBreakups.addAll(scored)
    }

    fun showTab(index: Int) {
        val all = item?.pointBreakups.orEmpty()
        pointBreakups.clear()
        pointBreakups.addAll(if (index == 0) all.filter { (it.points ?: 0.0) != 0.0 } else all)
    }

    companion object {
        const val TAB_SCORED = "Points"
        const val TAB_ALL = "All events"
    }
}

/**
 * The post-round-lock player pages' holder (PREVIEW_PLAYERS_HOLDER_STATS_NEW: "roundId", "playerId", "selectedPlayerId",
 * optional "source" and "gameConfig"): loads the players' score cards (PlayerScoreCardsQuery) and hands them to the
 * pager (event 1004, in the order of the ids asked); the help shows the game's points system (event 1).
 */
class PostRoundLockPresenter(private val graphQlService: GraphQlService) : BasePresenter<PostRoundLockPageVM>() {
    override fun initializeVM(): PostRoundLockPageVM = PostRoundLockPageVM(null)

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        val flow = flowState ?: return
        @Suppress("UNCHECKED_CAST")
        val ids = (flow.getExtra("playerId") as? List<Int>).orEmpty()
        val roundId = (flow.getExtra("roundId") as? Number)?.toInt() ?: 0
        showHideProgressBar(true)
        compositeDisposable.add(graphQlService.observable(graphQlService.query(PlayerScoreCardsQuery(roundId, ids)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showHideProgressBar(false)
                val cards = response.data?.playerScoreCards
                if (cards == null) {
                    postError(ErrorModel(response.errors?.firstOrNull()?.message))
                    return@subscribe
                }
                val byId = cards.associateBy { it.playerId }
                val ordered = if (ids.isEmpty()) cards else ids.mapNotNull { byId[it] }
                postViewEvent(ViewEvent(1004, ArrayList(ordered.map { card ->
                    PreviewPlayersStatsItem(card.playerId, card.name, card.teamShortName, card.typeName, card.points,
                        ArrayList(card.stats.orEmpty().map {
                            PreviewPlayersStatsItem.PreviewPlayersPointBreakup(it.label, it.value, it.points)
                        }))
                })))
            }, {
                showHideProgressBar(false)
                postError(it)
            }))
    }

    fun getSource(): String? = flowState?.getExtra("source") as? String

    fun getSelectedPlayerId(): Int? = (flowState?.getExtra("selectedPlayerId") as? Number)?.toInt()

    fun onHelpClicked() {
        postViewEvent(ViewEvent(1, flowState?.getExtra("gameConfig") as? GameConfig))
    }
}

/** One player's page: his points table, the tab chosen showing his scoring events or all his events. */
class PostRoundLockStatsPresenter : BasePresenter<PostRoundLockPageVM>() {
    override fun initializeVM(): PostRoundLockPageVM =
        PostRoundLockPageVM(flowState?.getExtra(PreviewPlayerHolderPostRoundLockFragment.playerStatsItemKey) as? PreviewPlayersStatsItem)

    fun onTabSelected(index: Int) = pageVM.showTab(index)
}

/** The players' pages of the holder, each over its player's item. */
class PreviewPlayerPagerAdapter(
    fragmentManager: FragmentManager,
    private val items: List<PreviewPlayersStatsItem>,
    private val source: String,
    private val selectedIndex: Int,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = PreviewPlayerStatsPostRoundLockFragment().apply {
        val flow = FlowState(FlowStates.PREVIEW_PLAYERS_HOLDER_STATS_NEW)
        flow.putExtra(PreviewPlayerHolderPostRoundLockFragment.playerStatsItemKey, items[position])
        flow.putExtra(PreviewPlayerHolderPostRoundLockFragment.sourceKey, source)
        flow.putExtra(PreviewPlayerHolderPostRoundLockFragment.selectedPlayerIndexKey, selectedIndex)
        setFlowState(flow)
        arguments = Bundle().apply { putSerializable("flowState", flow) }
    }
}

/** Shows a game's points system: its name, team size, most players from a side, credits. */
object GameConfigDialogHelper {
    @JvmStatic
    fun showDialog(activity: Activity, gameConfig: GameConfig?, title: String) {
        val message = gameConfig?.let {
            activity.getString(R.string.game_config_summary, it.name, it.maxPlayers, it.maxPlayersPerSquad,
                CreateTeamController.formatCredits(it.totalCredits))
        }
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}

/**
 * A list whose rows are data-bound layouts: each row's layout is the one its item names (RowLayout), bound with its
 * item and the list's item handler; it follows the changes of an observable list.
 */
class BindingListAdapter<T> : RecyclerView.Adapter<BindingListAdapter.Holder>() {
    interface RowLayout {
        fun rowLayout(): Int
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<T> = emptyList()
    private var handler: Any? = null
    private var itemBinding: ItemBinding<Any?>? = null
    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
    }

    fun setItems(items: List<T>?) {
        (this.items as? ObservableList<T>)?.removeOnListChangedCallback(changes)
        this.items = items ?: emptyList()
        (this.items as? ObservableList<T>)?.addOnListChangedCallback(changes)
        notifyDataSetChanged()
    }

    /** Each row's layout and variable from the item binding (in place of RowLayout). */
    @Suppress("UNCHECKED_CAST")
    fun setItemBinding(itemBinding: ItemBinding<*>) {
        this.itemBinding = itemBinding as ItemBinding<Any?>
        notifyDataSetChanged()
    }

    fun setItemHandler(handler: Any?) {
        this.handler = handler
        notifyDataSetChanged()
    }

    /** The same, under the name the report sheet calls it. */
    fun setHandler(handler: Any?) = setItemHandler(handler)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        itemBinding?.apply { onItemBind(position, items[position]) }?.layoutRes() ?: (items[position] as RowLayout).rowLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        itemBinding?.let {
            it.onItemBind(position, items[position])
            it.bind(holder.binding, items[position])
            return
        }
        holder.binding.setVariable(ITEM, items[position])
        holder.binding.setVariable(HANDLER, handler)
    }

    companion object {
        const val ITEM = 1
        const val HANDLER = 2
    }
}
