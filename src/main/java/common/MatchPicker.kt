package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.matchpicker.flowstate.HeadToHeadMatchPickerFlowState
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowStateResult
import com.app.dream11.model.GameConfig
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** An action of a screen's view, by id (the match picker closes its screen on 0). */
class ActionEvent(val actionId: Int)

/** A match of the picker's list, and what picking it does. */
class MatchPickerItem(val match: PromotionalMatchesQuery.Match, val onPick: () -> Unit)

/**
 * The match picker's page (MatchPickerFragment): a header over the list of the game's upcoming matches, and a
 * subtitle (the game that the matches are of).
 */
class MatchPickerVM {
    val subtitle = ObservableField<String>("")
    private val header = ObservableField<String>("")
    private val items = ObservableArrayList<Any>()

    fun items(): ObservableList<Any> = items

    fun header(): ObservableField<String> = header
}

/**
 * The match picker (MATCH_PICKER_FLOW_STATE, HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE on MatchPickerActivity): lists the
 * upcoming matches of the game that the game tabs show (the site's NOT_STARTED and UP_COMING matches,
 * PromotionalMatchesQuery), again when the user switches the game ("sport_change_refresh"). A match picked goes
 * back to the screen that opened the picker (its result: the match's tour, id, name, status, start time and site,
 * under the keys that the head-to-head flow reads) and the picker closes.
 */
class MatchPickerPresenter(
    private val graphQlService: GraphQlService,
    private val application: DreamApplication,
) : BasePresenter<MatchPickerVM>() {
    private var game: GameConfig? = null
    private var matchesRequest: Disposable? = null

    override fun initializeVM(): MatchPickerVM = MatchPickerVM()

    /** Shows the upcoming matches of the game (none until a game is active). */
    fun setCurrentGame(game: GameConfig?) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        this.game = game
        pageVM.subtitle.set(subtitle())
        // the list shows the new game's matches only: another game's are not offered while they load or when they fail
        matchesRequest?.dispose()
        showHideProgressBar(false)
        pageVM.items().clear()
        val site = game?.WLSSlug?.ifEmpty { null } ?: return
        pageVM.header().set(application.application.getString(R.string.match_picker_header))
        showHideProgressBar(true)
        compositeDisposable.add(graphQlService.getPromotionalMatches(site, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showHideProgressBar(false)
                val tours = response.data?.site?.tourMatches
                if (response.hasErrors() || tours == null) {
                    postError(response.errors?.firstOrNull()?.message ?: application.application.getString(R.string.match_picker_no_matches))
                    return@subscribe
                }
                val matches = tours.flatMap { it.matches }
                pageVM.items().addAll(matches.map { match -> MatchPickerItem(match) { onMatchPicked(site, match) } })
                if (matches.isEmpty()) postWarningMessage(application.application.getString(R.string.match_picker_no_matches))
            }, { error ->
                showHideProgressBar(false)
                postError(error)
            }).also { matchesRequest = it })
    }

    /** The game switch changed the active game: its matches are shown. */
    @Subscribe
    fun onEvent(value: Any?) {
        if ("sport_change_refresh" == value?.toString()) {
            setCurrentGame(application.appComponent.getAppFeature().getActiveGameConfig())
        }
    }

    private fun onMatchPicked(site: String, match: PromotionalMatchesQuery.Match) {
        val result = FlowStateResult(true)
        result.putExtra(HeadToHeadMatchPickerFlowState.TOUR_ID, match.tour.id)
        result.putExtra(HeadToHeadMatchPickerFlowState.ROUND_ID, match.id)
        result.putExtra(HeadToHeadMatchPickerFlowState.MATCH_NAME, match.name)
        result.putExtra(HeadToHeadMatchPickerFlowState.MATCH_STATUS, match.status.rawValue)
        result.putExtra(HeadToHeadMatchPickerFlowState.START_TIME, match.startTime)
        result.putExtra(HeadToHeadMatchPickerFlowState.SLUG, site)
        postFlowStateResult(result)
    }

    fun title(): String = application.application.getString(R.string.match_picker_title)

    /** The game whose matches are listed. */
    fun subtitle(): String = game?.displayName ?: game?.name.orEmpty()

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

/** The match picker's list: its header, then a row per match (name and tour); a row picks its match. */
class MatchPickerAdapter<T> : RecyclerView.Adapter<MatchPickerAdapter.Holder>() {
    private var items: ObservableList<Any> = ObservableArrayList()
    private var header: ObservableField<String>? = null

    private val onChange = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) = notifyDataSetChanged()
    }

    fun setItems(items: ObservableList<Any>) {
        this.items.removeOnListChangedCallback(onChange)
        this.items = items
        items.addOnListChangedCallback(onChange)
        notifyDataSetChanged()
    }

    fun setHeader(header: ObservableField<String>) {
        this.header = header
        notifyDataSetChanged()
    }

    private val headerCount get() = if (header?.get().isNullOrEmpty()) 0 else 1

    override fun getItemCount(): Int = headerCount + items.size

    override fun getItemViewType(position: Int): Int = if (position < headerCount) HEADER else MATCH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == HEADER) R.layout.item_match_picker_header else R.layout.item_match_picker
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position < headerCount) {
            holder.name.text = header?.get()
            return
        }
        val item = items[position - headerCount] as MatchPickerItem
        holder.name.text = item.match.name
        holder.tour?.text = item.match.tour.name
        holder.itemView.setOnClickListener { item.onPick() }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.match_picker_name)
        val tour: TextView? = view.findViewById(R.id.match_picker_tour)
    }

    companion object {
        private const val HEADER = 0
        private const val MATCH = 1
    }
}
