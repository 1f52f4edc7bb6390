package common

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.app.dream11.contest.privatecontest.models.ChoosePrizeBreakupFlowState
import com.app.dream11.contest.privatecontest.models.CreatePrivateContestFlowState
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.CreateMultiWinnerPrivateContestMutation
import com.app.dream11.core.service.graphql.api.contest.GetCalculatePrizeAmountQuery
import com.app.dream11.core.service.graphql.api.contest.GetWinnerBreakupTemplateQuery
import com.app.dream11.model.CreatePrivateLeagueRequest
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.LeagueInfo
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.AppController
import o.ErrorPresenter

/** The presenter of an MVP page, under the names the contest pages use. */
typealias Presenter<T> = BasePresenter<T>

typealias MvpPresenter<T> = BasePresenter<T>

/** The progress dialog under the name the choose-prize-breakup page uses. */
typealias LoaderDialog = ProgressHelper

/** The toolbar's header that a page asks its screen for: its title, and whether it shows back and close. */
data class HeaderConfig(val title: String, val showBackButton: Boolean, val showCrossButton: Boolean?)

/** A screen whose toolbar a page sets (the create-contest page). */
interface ToolbarHost {
    fun setHeaderConfig(headerConfig: HeaderConfig)

    fun updateToolbar(showBack: Boolean, title: String, subtitle: String)
}

object TextChecks {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}

object ValueChecks {
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true
}

/** A page's event (its type) and what comes with it. */
class PageEvent(private val type: Int, private val payload: Any? = null) {
    fun type(): Int = type

    fun payload(): Any? = payload
}

/**
 * The create-contest page's model: the contest's name, size and entry fee as typed, the prize pool they make, the
 * message of a value refused, and whether the page is at work.
 */
class CreatePrivateContestViewModel(private val presenter: CreatePrivateContestPresenter) {
    val contestName = ObservableField("")
    val contestSize = ObservableField("")
    val entryFee = ObservableField("")
    val prizePool = ObservableField("")
    val errorMessage = ObservableField("")
    val isLoading = ObservableBoolean(false)

    fun onCreateClicked() = presenter.onCreateClicked()
}

/**
 * The create-contest page's presenter (CreatePrivateContestFragment): for the match of its flow
 * (CreatePrivateContestFlowState) it takes the contest's name, size and entry fee, refuses a size under two teams (a
 * contest needs two) or a size or fee that is not a number, asks the backend for the prize pool
 * (GetCalculatePrizeAmountQuery) and the breakups it may have (GetWinnerBreakupTemplateQuery): with one breakup the
 * contest is made at once (the page's event 1, with the request), else the choose-prize-breakup page comes next.
 */
class CreatePrivateContestPresenter(
    private val graphQlService: GraphQlService,
    private val resourceProvider: ResourceProvider,
) : BasePresenter<CreatePrivateContestViewModel>() {
    private val viewModel = CreatePrivateContestViewModel(this)
    private val createFlow: CreatePrivateContestFlowState? get() = flowState as? CreatePrivateContestFlowState

    override fun initializeVM(): CreatePrivateContestViewModel = viewModel

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        createFlow?.let { flow ->
            flow.contestName?.let { viewModel.contestName.set(it) }
            flow.contestSize.takeIf { it > 0 }?.let { viewModel.contestSize.set(it.toString()) }
            flow.entryFee?.let { viewModel.entryFee.set(it.toInt().toString()) }
        }
    }

    fun getTitle(): String? = createFlow?.matchName

    fun showBackButton(): Boolean = true

    fun showCrossButton(): Boolean? = isFromChat()

    fun onViewStarted() = postViewEvent(ViewEvent(UPDATE_HEADER))

    fun isFromChat(): Boolean = !createFlow?.channelUrl.isNullOrEmpty()

    fun shouldReturnResult(): Boolean = createFlow?.shouldResultToBeSentBack == true

    fun hasPendingAction(): Boolean = false

    fun getPendingActionId(): String = ""

    fun completePendingAction(league: LeagueInfo, actionId: String) = postViewEvent(ViewEvent(HIDE_PROGRESS))

    fun shouldHandleCreatedLeague(): Boolean = false

    fun handleCreatedLeague(league: LeagueInfo) = postViewEvent(ViewEvent(HIDE_PROGRESS))

    fun setLoading(loading: Boolean) = viewModel.isLoading.set(loading)

    /** Back with something typed asks first whether to leave it (the page's discard dialog). */
    fun handleBackPress(): Boolean {
        val typed = listOf(viewModel.contestName, viewModel.contestSize, viewModel.entryFee).any { !it.get().isNullOrEmpty() }
        if (typed) postViewEvent(ViewEvent(SHOW_DISCARD_DIALOG))
        return typed
    }

    fun discardChanges() {
        listOf(viewModel.contestName, viewModel.contestSize, viewModel.entryFee, viewModel.prizePool).forEach { it.set("") }
    }

    fun onExitDialogClosed() = postViewEvent(ViewEvent(UPDATE_HEADER))

    fun onCreateClicked() {
        postViewEvent(ViewEvent(HIDE_KEYBOARD))
        val size = viewModel.contestSize.get()?.trim()?.toIntOrNull()
        val fee = viewModel.entryFee.get()?.trim()?.toIntOrNull()
        val refusal = when {
            size == null -> R.string.create_contest_size_invalid
            size < MIN_CONTEST_SIZE -> R.string.create_contest_size_too_small
            fee == null || fee < 0 -> R.string.create_contest_fee_invalid
            else -> null
        }
        if (refusal != null) {
            viewModel.errorMessage.set(resourceProvider.getString(refusal))
            return
        }
        viewModel.errorMessage.set("")
        val flow = flowState ?: return
        val site = flow.wlsSlug ?: createFlow?.slug.orEmpty()
        setLoading(true)
        compositeDisposable.add(graphQlService.query(GetCalculatePrizeAmountQuery(site, fee!!, size!!)).toSingle().data()
            .flatMap { prize ->
                val pool = prize.calculatePrizeAmount?.prizeAmount?.amount ?: 0.0
                graphQlService.query(GetWinnerBreakupTemplateQuery(size, pool)).toSingle().data().map { pool to it }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (pool, templates) ->
                setLoading(false)
                viewModel.prizePool.set(pool.toString())
                val request = CreatePrivateLeagueRequest(site, createFlow?.roundId ?: -1, createFlow?.tourId ?: -1,
                    viewModel.contestName.get()?.trim()?.takeIf { it.isNotEmpty() }, size, fee.toDouble(), pool)
                onBreakupsLoaded(request, templates.winnerBreakUpTemplatesV2?.winnerTemplateList.orEmpty())
            }, { error ->
                setLoading(false)
                postError(error)
            }))
    }

    private fun onBreakupsLoaded(request: CreatePrivateLeagueRequest, templates: List<GetWinnerBreakupTemplateQuery.WinnerTemplateList>) {
        val only = templates.singleOrNull()
        if (only != null) {
            postViewEvent(ViewEvent(SUBMIT_LEAGUE, request.copy(templateId = only.templateId, noOfWinners = only.noOfWinners)))
        } else {
            postFlowState(ChoosePrizeBreakupFlowState(request, shouldReturnResult(),
                createFlow?.shouldResultToBeSentBackToRN == true))
        }
    }

    companion object {
        /** A contest needs two teams at least. */
        const val MIN_CONTEST_SIZE = 2

        const val SUBMIT_LEAGUE = 1
        const val SHOW_DISCARD_DIALOG = 3
        const val HIDE_KEYBOARD = 4
        const val HIDE_PROGRESS = 6
        const val UPDATE_HEADER = 7
    }
}

/** One breakup that the contest may have: its template, winners and the amount of each rank; whether it is chosen. */
class PrizeBreakupItem(val template: GetWinnerBreakupTemplateQuery.WinnerTemplateList) {
    val isSelected = ObservableBoolean(false)

    override fun toString(): String = "${template.noOfWinners} winners: " +
        template.winnerBreakup.joinToString(", ") { "#${it.rank} ${it.amount.symbol}${it.amount.amount}" }
}

/** The choose-prize-breakup page: the contest, the breakups (its list, under the name the page reads), the one chosen. */
class PrizeBreakupPageState(val request: CreatePrivateLeagueRequest, private val presenter: ChoosePrizeBreakupPresenter) {
    private val items = ObservableArrayList<PrizeBreakupItem>()
    val selected = ObservableField<PrizeBreakupItem?>()

    fun getSignupData(): List<PrizeBreakupItem> = items

    fun getItemHandler(): PrizeBreakupAdapter.ItemHandler<PrizeBreakupItem> = presenter

    fun onCreateClicked() = presenter.onCreateClicked()
}

/**
 * The choose-prize-breakup page's presenter (ChoosePrizeBreakupFragment): for the contest of its flow
 * (ChoosePrizeBreakupFlowState) it lists the breakups the backend offers (GetWinnerBreakupTemplateQuery); one is
 * chosen at a time, the first at the start; Create hands the contest with the chosen breakup to the page (event 1).
 */
class ChoosePrizeBreakupPresenter(private val graphQlService: GraphQlService) : BasePresenter<PrizeBreakupPageState>(),
    PrizeBreakupAdapter.ItemHandler<PrizeBreakupItem> {
    private val chooseFlow: ChoosePrizeBreakupFlowState? get() = flowState as? ChoosePrizeBreakupFlowState

    override fun initializeVM(): PrizeBreakupPageState = PrizeBreakupPageState(
        chooseFlow?.request ?: CreatePrivateLeagueRequest("", -1, -1, null, 0, 0.0, 0.0), this)

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        val request = chooseFlow?.request ?: return
        showHideProgressBar(true)
        compositeDisposable.add(graphQlService.query(GetWinnerBreakupTemplateQuery(request.contestSize, request.prizeAmount))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                showHideProgressBar(false)
                val items = data.winnerBreakUpTemplatesV2?.winnerTemplateList.orEmpty().map { PrizeBreakupItem(it) }
                (pageVM.getSignupData() as MutableList<PrizeBreakupItem>).addAll(items)
                items.firstOrNull()?.let { onItemSelected(it) }
                postPageVM(pageVM)
            }, { error ->
                showHideProgressBar(false)
                postError(error)
            }))
    }

    override fun onItemSelected(item: PrizeBreakupItem) {
        pageVM.getSignupData().forEach { it.isSelected.set(it === item) }
        pageVM.selected.set(item)
    }

    fun onCreateClicked() {
        val chosen = pageVM.selected.get() ?: return
        postViewEvent(PageEvent(CREATE_CONTEST, pageVM.request.copy(templateId = chosen.template.templateId,
            noOfWinners = chosen.template.noOfWinners)))
    }

    companion object {
        const val CREATE_CONTEST = 1
    }
}

/** The breakups' list: a row each (its winners and amounts), the chosen one marked; a tap chooses through the handler. */
class PrizeBreakupAdapter<T> : RecyclerView.Adapter<PrizeBreakupAdapter.Row>() {
    private var items: List<T> = emptyList()
    private var handler: ItemHandler<T>? = null
    private val onChanged = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = notifyDataSetChanged()
    }

    fun setItems(items: List<T>) {
        this.items = items
        (items as? ObservableArrayList<T>)?.addOnListChangedCallback(object :
            androidx.databinding.ObservableList.OnListChangedCallback<ObservableArrayList<T>>() {
            override fun onChanged(sender: ObservableArrayList<T>?) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableArrayList<T>?, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(sender: ObservableArrayList<T>?, start: Int, count: Int) {
                items.drop(start).take(count).forEach { (it as? PrizeBreakupItem)?.isSelected?.addOnPropertyChangedCallback(onChanged) }
                notifyDataSetChanged()
            }
            override fun onItemRangeMoved(sender: ObservableArrayList<T>?, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableArrayList<T>?, start: Int, count: Int) = notifyDataSetChanged()
        })
        items.forEach { (it as? PrizeBreakupItem)?.isSelected?.addOnPropertyChangedCallback(onChanged) }
        notifyDataSetChanged()
    }

    fun setItemHandler(handler: ItemHandler<T>) {
        this.handler = handler
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tv_prize_breakup_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_prize_breakup, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.text.text = item.toString()
        holder.itemView.isSelected = (item as? PrizeBreakupItem)?.isSelected?.get() == true
        holder.itemView.setOnClickListener { handler?.onItemSelected(item) }
    }

    interface ItemHandler<T> {
        fun onItemSelected(item: T)
    }
}

/**
 * Creates a private contest for the create-contest and choose-prize-breakup pages (CreateMultiWinnerPrivateContest):
 * shows the progress while it runs; the contest made fills the league (its id, match, tour and game) and the page's
 * callback is told (true); a refusal shows its message on the page's view and the callback is told false.
 */
class PrivateLeagueCreator(private val activity: Activity, private val view: View?, private val appController: AppController) {
    private val graphQlService: GraphQlService get() = PresenterFactory.getInstance().graphQlService

    fun createLeague(
        showSuccess: Boolean,
        request: CreatePrivateLeagueRequest,
        leagueInfo: LeagueInfo,
        progress: ProgressHelper?,
        wlsSlug: String,
        callback: (LeagueInfo, Boolean) -> Unit,
        source: String,
    ) {
        progress?.show()
        graphQlService.mutate(CreateMultiWinnerPrivateContestMutation(request.roundId, request.tourId, wlsSlug,
            request.contestSize, request.isMultipleEntry, request.entryFee, request.prizeAmount, request.noOfWinners,
            request.templateId, Input.fromNullable(request.contestName), Input.fromNullable(true)))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val contest = data.createMultiWinnerPrivateContest?.contest
                if (contest == null) {
                    progress?.hide()
                    showError(ErrorModel(activity.getString(R.string.create_contest_failed)))
                    callback(leagueInfo, false)
                } else {
                    leagueInfo.leagueId = contest.id
                    leagueInfo.roundId = request.roundId
                    leagueInfo.tourId = request.tourId
                    leagueInfo.wlsSlug = wlsSlug
                    callback(leagueInfo, showSuccess)
                }
            }, { error ->
                progress?.hide()
                showError(error as? ErrorModel ?: ErrorModel(error))
                callback(leagueInfo, false)
            })
    }

    /** The same, under the name the choose-prize-breakup page calls. */
    fun createContest(
        showSuccess: Boolean,
        request: CreatePrivateLeagueRequest,
        leagueInfo: LeagueInfo,
        progress: ProgressHelper?,
        wlsSlug: String,
        callback: (LeagueInfo, Boolean) -> Unit,
        source: String,
    ) = createLeague(showSuccess, request, leagueInfo, progress, wlsSlug, callback, source)

    private fun showError(error: ErrorModel) {
        view?.let { ErrorPresenter.getInstance().showError(it, error) }
    }
}

/** The contest creator under the name the choose-prize-breakup page uses. */
typealias ContestCreator = PrivateLeagueCreator

typealias BasePresenterMVP<T> = BasePresenter<T>
typealias BasePageEventPresenter<T> = BasePresenter<T>
