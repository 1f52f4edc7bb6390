package common

import android.content.Context
import android.view.View
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.teamselection.createteamfilterbottomsheet.CreateTeamSortFilterBottomSheetVM
import com.app.dream11.teamselection.removeplayers.PlayerItem
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import java.util.Date

/**
 * The presenter of the create-team screen (NewCreateTeamFragment). Its flow (NEW_CREATE_TEAM) brings the match
 * ("tourId", "roundId", "matchId", "teamId" when a team is edited), the game's rules ("gameConfig"), the player types
 * ("playerTypes") and the match's player list ("players"; those marked selected are in the team already), and may
 * bring the squads ("homeSquad", "awaySquad"), the round's lock time ("roundEndTime"), the smart guide's logo
 * ("sgLogoUrl"), the new rules ("newRules") and the statistics the list can be sorted by ("sortItems": each a
 * StateSortItem with each player's value). A pick goes through the team rules of [controller]: a pick that breaks
 * one is refused and its message shown. A complete team goes on to the captain and vice-captain (special players).
 */
class NewCreateTeamPresenter(
    private val controller: CreateTeamController,
    private val context: Context,
) : BasePresenter<CreateTeamVM>(), FilterListener, CreateTeamVM.Listener {

    var tourId = 0
        private set
    var roundId = 0
        private set
    var matchId = 0
        private set
    var teamId = 0
        private set

    /** The page model once the screen has started. */
    var createTeamVM: CreateTeamVM? = null
        private set

    /** The team's players who are announced as not playing. */
    val nonPlayingPlayers: ArrayList<PlayerItem>
        get() = ArrayList(controller.selectedPlayers.filter { !it.isPlaying }
            .map { PlayerItem(it.playerId, it.name, it.squadShortName) })

    /** What the sort sheet offers: the players' points as the flow brings them, then the flow's statistics. */
    private var sortItems: List<StateSortItem> = emptyList()
    private var sortApplied: StateSortItem? = null

    val headerText: String
        get() = context.getString(if (teamId > 0) R.string.edit_team else R.string.create_team)

    @Suppress("UNCHECKED_CAST")
    override fun initializeVM(): CreateTeamVM {
        val flow = flowState
        tourId = flow?.getInt("tourId", 0) ?: 0
        roundId = flow?.getInt("roundId", 0) ?: 0
        matchId = flow?.getInt("matchId", 0) ?: 0
        teamId = flow?.getInt("teamId", 0) ?: 0
        val gameConfig = flow?.getExtra("gameConfig") as GameConfig?
        DreamApplication.instance.appComponent.activeGameConfig = gameConfig
        if (gameConfig != null && controller.gameConfig !== gameConfig) {
            controller.start(
                gameConfig,
                flow?.getExtra("playerTypes") as List<PlayerTypeVM>? ?: emptyList(),
                flow?.getExtra("players") as List<Player>? ?: emptyList(),
            )
        }
        sortItems = listOf(StateSortItem(SortController.POINTS, context.getString(R.string.player_info_points),
            controller.players.associate { it.playerId.toString() to it.getPoints() })) +
            (flow?.getExtra("sortItems") as List<StateSortItem>? ?: emptyList())
        return CreateTeamVM(
            controller,
            flow?.getExtra("homeSquad") as CreateTeamVM.Squad?,
            flow?.getExtra("awaySquad") as CreateTeamVM.Squad?,
            flow?.getExtra("roundEndTime") as Date?,
            flow?.getString("sgLogoUrl"),
            flow?.getExtra("newRules") as NewRulesInfo?,
            context.getString(R.string.exit_create_team_title),
            context.getString(R.string.exit_create_team_message),
            context.getString(R.string.action_yes),
            context.getString(R.string.action_no),
        ).also {
            it.listener = this
            createTeamVM = it
        }
    }

    /** Shows the page: the player list, the header, the new rules once, and the players to drop if any. */
    fun loadPage() {
        val vm = pageVM
        postLegacyViewEvent(CreateTeamViewEvent(1, vm))
        postViewEvent(DataViewEvent(16))
        postViewEvent(DataViewEvent(17, vm.sgLogoUrl.isNullOrBlank()))
        if (vm.newRules != null) postLegacyViewEvent(CreateTeamViewEvent(8, vm))
        // a team that holds players announced as not playing offers to drop them (the manage-players sheet)
        if (nonPlayingPlayers.isNotEmpty()) postViewEvent(DataViewEvent(18))
    }

    fun isSgEnabled(): Boolean = !pageVM.sgLogoUrl.isNullOrBlank()

    /** The game's rules (the game-info sheet). */
    fun showRules() = postLegacyViewEvent(ViewStateEvent(13, controller.gameConfig))

    /** Back with players picked asks first (the exit dialog); with none the screen closes. */
    fun handleBackPress(): Boolean {
        if (controller.selectedPlayers.isEmpty()) return false
        postLegacyViewEvent(CreateTeamViewEvent(4, pageVM))
        return true
    }

    /** Adds the player to the team or takes him out; a pick that breaks a team rule is refused with its message. */
    fun togglePlayerSelection(player: Player) {
        val ruleBreak = controller.togglePlayer(player)
        val type = controller.typeOf(player)
        if (ruleBreak != null) {
            val message = context.getString(ruleBreak.messageId, *ruleBreak.args)
            type?.errorMessage = message
            postWarningMessage(message)
            return
        }
        type?.errorMessage = null
        pageVM.update()
    }

    override fun onPlayerClicked(player: Player) = togglePlayerSelection(player)

    /** A long press opens the player's preview at his row. */
    override fun onPlayerLongClicked(row: View, player: Player, position: Int) {
        val vm = pageVM
        val squadIndex = if (player.squadId == vm.awaySquad?.id) 1 else 0
        val roleIndex = vm.playersByRole.keys.indexOfFirst { it.id == player.typeId }
        postViewEvent(DataViewEvent(14, LongClickData(row, player, squadIndex, roleIndex, position, SOURCE)))
    }

    /** Continue: a complete team goes on to its captain and vice-captain; else what it lacks is shown. */
    override fun onContinueClicked() {
        val ruleBreak = controller.checkTeam()
        if (ruleBreak != null) {
            postWarningMessage(context.getString(ruleBreak.messageId, *ruleBreak.args))
            return
        }
        if (teamId > 0) postLegacyViewEvent(CreateTeamViewEvent(9, pageVM)) else saveTeam()
    }

    /** The team as picked goes on to the special-player stage, with the flow's match. */
    fun saveTeam() {
        val next = FlowState(FlowStates.NEW_SPECIAL_PLAYER_SELECTION)
        flowState?.let { next.putAllExtras(it.extras) }
        postFlowState(next)
    }

    fun setBottomVisible(visible: Boolean) = pageVM.bottomVisible.set(visible)

    /** What the player preview offers for the long-pressed player. */
    fun getPlayerActions(data: PlayerPreviewData?): List<PreviewAction> {
        data ?: return emptyList()
        val toggle = if (data.player.selected.get()) {
            PreviewAction("remove_player_from_team", context.getString(R.string.remove_from_team))
        } else {
            PreviewAction("add_player_to_team", context.getString(R.string.add_to_team))
        }
        return listOf(PreviewAction("view_full_playerinfo", context.getString(R.string.view_player_info)), toggle)
    }

    fun trackPreviewAction(player: Player, action: String) =
        CreateTeamEventTracker.trackPreviewAction(player, action, roundId)

    fun showPlayerInfo(player: Player) {
        val state = FlowState(FlowStates.PLAYER_INFO)
        state.putExtra("playerId", player.playerId)
        state.putExtra("roundId", roundId)
        state.putExtra("tourId", tourId)
        postFlowState(state)
    }

    /** The players that the manage-players sheet chose to drop leave the team. */
    fun setSearchResults(results: List<*>) {
        val ids = results.mapNotNull { (it as? PlayerItem)?.playerId }.toSet()
        controller.selectedPlayers.filter { it.playerId in ids }.forEach { controller.togglePlayer(it) }
        pageVM.update()
    }

    fun setSearchResultCount(count: Int) {
        if (count > 0) postSuccessMessage(context.resources.getQuantityString(R.plurals.players_removed, count, count))
    }

    /** The filter opens the squad filter sheet (the screen's event 11). */
    override fun onFilterClicked() = postLegacyViewEvent(ViewStateEvent(11, IntArray(0)))

    /** The list header's sort opens the sort sheet (the screen's event 19); the sort chosen there goes to the screen (event 22). */
    override fun onSortClicked() = postViewEvent(DataViewEvent(19, CreateTeamSortFilterBottomSheetVM(sortItems, sortApplied) {
        sortApplied = it
        postLegacyViewEvent(ViewStateEvent(22, it))
    }))

    override fun onFilterApplied(selection: List<CreateTeamVM.Squad>) {
        pageVM.filterHelper?.setSelection(selection)
        pageVM.refreshList()
    }

    companion object {
        const val SOURCE = "create_team"
    }
}
