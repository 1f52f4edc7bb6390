package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.rncjhelper.ContestJoinEventParams
import com.app.dream11.chat.rncjhelper.ContestJoinInitiatorParams
import com.app.dream11.chat.rncjhelper.EventParamsForContestJoinMethod
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ShmeNewMyTeamsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.WritableNativeMap
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.LeagueJoinRouter
import common.ViewEvent
import common.data
import common.toSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** One of the user's teams to choose: its id and name, and whether it is the one chosen. */
class TeamRow(val id: Int, val name: String) {
    val isSelected = androidx.databinding.ObservableBoolean(false)
}

/** The game the user plays now (the home screen sets it), as the team screens ask for it. */
class ConfigManager {
    fun getActiveGameConfig(): GameConfig = DreamApplication.instance.appComponent.activeGameConfig!!
}

/** The choose-team sheet's page: the user's teams of the match, the one chosen, and its button. */
class TeamSelectionPageVM(private val presenter: TeamSelectionPresenter) {
    val teams = ObservableArrayList<TeamRow>()
    val selectedTeam = ObservableField<TeamRow?>()

    fun onTeamClicked(team: TeamRow) = presenter.onTeamSelected(team)

    fun onJoinClicked() = presenter.onJoinClicked()
}

/**
 * The choose-team sheet's presenter (ChooseTeamBottomSheet): for the match and contest it was made for it lists the
 * user's teams of the match (ShmeNewMyTeamsQuery), the first chosen; Join takes the contest's join with the team to
 * the JavaScript contest-join helper (RN_CONTEST_JOIN_HELPER); with no contest (quick join) the team goes to the
 * quick-join callback that the contest listing waits on; then the sheet closes.
 */
class TeamSelectionPresenter(private val graphQlService: GraphQlService) : BasePresenter<TeamSelectionPageVM>() {
    var matchId = -1
    var contestId = "-1"
    var wlsSlug = ""
    private val viewModel = TeamSelectionPageVM(this)

    override fun initializeVM(): TeamSelectionPageVM = viewModel

    fun getConfigManager(): ConfigManager = ConfigManager()

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        val site = wlsSlug.ifEmpty { getConfigManager().getActiveGameConfig().wlsSlug }
        compositeDisposable.add(graphQlService.query(ShmeNewMyTeamsQuery(site, matchId)).toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                viewModel.teams.clear()
                viewModel.teams.addAll(data.match?.userTeams.orEmpty().map { TeamRow(it.id, it.name.orEmpty()) })
                viewModel.teams.firstOrNull()?.let { onTeamSelected(it) }
            }, { error -> postViewEvent(ViewEvent(SHOW_ERROR, error.message.orEmpty())) }))
    }

    fun onTeamSelected(team: TeamRow) {
        viewModel.teams.forEach { it.isSelected.set(it === team) }
        viewModel.selectedTeam.set(team)
    }

    fun onJoinClicked() {
        val team = viewModel.selectedTeam.get() ?: return
        if (contestId.isEmpty() || contestId == "-1") {
            val result = WritableNativeMap()
            result.putArray("teamIds", JavaOnlyArray.of(team.id))
            RnCallbackRegistry.INSTANCE.dispatch(QUICK_JOIN_CALLBACK, RnCallbackRegistry.Result.Success(result))
        } else {
            val site = wlsSlug.ifEmpty { getConfigManager().getActiveGameConfig().wlsSlug }
            val tourId = flowState?.getInt("tourId", -1) ?: -1
            postFlowState(LeagueJoinRouter.helperFlow(ContestJoinInitiatorParams(
                isOnBoarding = false, isQuickJoinModeOn = false, tourId = tourId, roundId = matchId, site = site,
                currentTime = System.currentTimeMillis().toString(), shouldHandleToast = true, leagueId = contestId,
                teamIds = arrayListOf(team.id),
                extraParams = ContestJoinEventParams(SOURCE, "choose_team", "", "", false, SOURCE, ""),
                extraParamsForContestJoinMethod = EventParamsForContestJoinMethod(
                    sectionID = -1, contestCategory = "", isConfirmed = false, isMultiEntry = false, contestSize = 0,
                    prizeAmount = 0.0, sectionSequenceNumber = 0, contestType = "", currentSize = 0, has_network = false,
                    network_count = 0, network_label = "", behaviour = "", entryFee = 0.0, inviteCode = "",
                    contestId = contestId, tourId = tourId, roundId = matchId))))
        }
        postViewEvent(ViewEvent(DISMISS))
    }

    companion object {
        const val SHOW_ERROR = 1
        const val DISMISS = 6
        const val SOURCE = "choose_team_sheet"

        /** The quick-join callback that the contest listings register (BaseContestPresenter). */
        const val QUICK_JOIN_CALLBACK = "callbackChooseTeamForQuickJoin"
    }
}

/** The choose-team sheet's list of teams: a row each (its name), the chosen one marked; a tap chooses it. */
class TeamSelectionAdapter(private val pageVM: TeamSelectionPageVM) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        pageVM.teams.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<TeamRow>>() {
            override fun onChanged(sender: ObservableList<TeamRow>?) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<TeamRow>?, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(sender: ObservableList<TeamRow>?, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(sender: ObservableList<TeamRow>?, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<TeamRow>?, start: Int, count: Int) = notifyDataSetChanged()
        })
        pageVM.selectedTeam.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = notifyDataSetChanged()
        })
    }

    override fun getItemCount(): Int = pageVM.teams.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_team, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val team = pageVM.teams[position]
        holder.itemView.findViewById<TextView>(R.id.tv_choose_team_name).text = team.name
        holder.itemView.isSelected = team.isSelected.get()
        holder.itemView.setOnClickListener { pageVM.onTeamClicked(team) }
    }
}
