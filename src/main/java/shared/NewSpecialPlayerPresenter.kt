package shared

import android.content.Context
import android.util.Log
import android.view.View
import com.app.dream11.core.event.EventType
import com.app.dream11.core.event.FeatureUpdate
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.CreateTeamController
import common.DataViewEvent
import common.PreviewAction
import o.PreviewInputData
import java.io.Serializable
import java.util.Date

/**
 * The presenter of the special-player screen (NewCreateTeamSpecialPlayerSelectionFragment), the team's second stage:
 * the team picked on the create-team screen (the one team in the making, [controller]) gets its captain and
 * vice-captain. Its flow (NEW_SPECIAL_PLAYER_SELECTION) brings on the create-team flow's extras (the match ids, the
 * "source" the team flow came from, the lock time, the smart guide's logo). Save hands the team to the JavaScript
 * app's save sheet; once it is saved the team flow ends (CREATE_TEAM_COMPLETED) and the screen goes back to its
 * source.
 */
class NewSpecialPlayerPresenter(
    private val controller: CreateTeamController,
    private val context: Context,
) : BasePresenter<NewCreateTeamVM>(), PlayerActionListener {

    var tourId = 0
        private set
    var roundId = 0
        private set
    var teamId = 0
        private set

    private val roles = listOf(
        NewPlayerRoleVM(NewPlayerRoleVM.CAPTAIN, context.getString(R.string.captain_short), "2x"),
        NewPlayerRoleVM(NewPlayerRoleVM.VICE_CAPTAIN, context.getString(R.string.vice_captain_short), "1.5x"),
    )

    val headerText: String
        get() = context.getString(R.string.choose_captain_vice_captain)

    override fun initializeVM(): NewCreateTeamVM {
        val flow = flowState
        tourId = flow?.getInt("tourId", 0) ?: 0
        roundId = flow?.getInt("roundId", 0) ?: 0
        teamId = flow?.getInt("teamId", 0) ?: 0
        val players = ArrayList(controller.selectedPlayers.map {
            NewPlayerBeanVM(it.playerId, it.name, it.squadShortName, it.typeId, it.credits, it.getPoints())
        })
        val byType = LinkedHashMap<String, List<NewPlayerBeanVM>>()
        controller.playerTypes.forEach { type ->
            players.filter { it.typeId == type.id }.takeIf { it.isNotEmpty() }?.let { byType[type.name] = it }
        }
        return NewCreateTeamVM(
            NewCreateTeamVM.PlayersData(players, byType, roles),
            teamId > 0,
            flow?.getExtra("roundEndTime") as Date?,
            flow?.getString("sgLogoUrl"),
        ).also { showRoles(it) }
    }

    /** The captain and vice-captain as the team holds them, on the players, the team info and the Save button. */
    private fun showRoles(vm: NewCreateTeamVM) {
        val players = vm.playersData?.players.orEmpty()
        players.forEach {
            it.isCaptain.set(it.playerId == controller.captainId)
            it.isViceCaptain.set(it.playerId == controller.viceCaptainId)
        }
        vm.teamInfo.captainName.set(players.firstOrNull { it.isCaptain.get() }?.name.orEmpty())
        vm.teamInfo.viceCaptainName.set(players.firstOrNull { it.isViceCaptain.get() }?.name.orEmpty())
        vm.footerState.saveEnabled.set(controller.captainId != null && controller.viceCaptainId != null)
        vm.infoIconState.rolePlayerAdded.set(controller.captainId != null || controller.viceCaptainId != null)
    }

    /** The player becomes captain, or stops being it; a vice-captain made captain leaves that role. */
    fun toggleCaptain(playerId: Int) {
        if (controller.captainId == playerId) {
            controller.captainId = null
        } else {
            controller.captainId = playerId
            if (controller.viceCaptainId == playerId) controller.viceCaptainId = null
        }
        showRoles(pageVM)
    }

    /** The player becomes vice-captain, or stops being it; a captain made vice-captain leaves that role. */
    fun toggleViceCaptain(playerId: Int) {
        if (controller.viceCaptainId == playerId) {
            controller.viceCaptainId = null
        } else {
            controller.viceCaptainId = playerId
            if (controller.captainId == playerId) controller.captainId = null
        }
        showRoles(pageVM)
    }

    override fun onRoleClicked(player: NewPlayerBeanVM, role: NewPlayerRoleVM) {
        if (role.id == NewPlayerRoleVM.CAPTAIN) toggleCaptain(player.playerId) else toggleViceCaptain(player.playerId)
    }

    override fun onPlayerLongClicked(anchorView: View, player: NewPlayerBeanVM) {
        postViewEvent(DataViewEvent(2, LongClickData(anchorView, player.playerId, player.name, null,
            player.teamShortName, player.typeId)))
    }

    /** Save: a team with both special players goes to the save sheet; else what it lacks is shown. */
    override fun onSaveClicked() {
        val captain = controller.captainId
        val viceCaptain = controller.viceCaptainId
        if (captain == null || viceCaptain == null) {
            postWarningMessage(context.getString(R.string.choose_captain_vice_captain))
            return
        }
        val props = HashMap<String, Serializable>()
        props["tourId"] = tourId
        props["roundId"] = roundId
        props["teamId"] = teamId
        props["playerIds"] = ArrayList(controller.selectedPlayers.map { it.playerId })
        props["captainId"] = captain
        props["viceCaptainId"] = viceCaptain
        props["source"] = flowState?.getString("source").orEmpty()
        postViewEvent(DataViewEvent(5, props))
    }

    /** The save sheet saved the team: the team flow is complete; the screen goes back to the flow's source. */
    fun onTeamSaved(resultText: String, resultCode: Int) {
        Log.i(TAG, "team saved: $resultCode $resultText")
        DreamApplication.instance.appComponent.publishFeatureUpdate(FeatureUpdate(EventType.CREATE_TEAM_COMPLETED, teamId))
        postViewEvent(DataViewEvent(6))
        postLegacyViewEvent(flowState?.getString("source").orEmpty())
    }

    /** The team was made from a contest: the contests screens load again. */
    fun onContestFlowCompleted() = RefreshManager.getInstance().postRefresh("myContest")

    /** The game's team rules. */
    fun onHelpClicked() = postLegacyViewEvent(DataViewEvent(1, controller.gameConfig))

    fun shouldHideInfoIcon(): Boolean = pageVM.infoIconState.let {
        it.boosterEnabled.get() != true && it.rolePlayerAdded.get() != true
    }

    fun onInfoIconClicked() = postViewEvent(DataViewEvent(3, context.getString(R.string.special_roles_info)))

    fun onSgLogoClicked() = postViewEvent(DataViewEvent(3, context.getString(R.string.smart_guide_info)))

    /** What the preview offers for the long-pressed player: his info, and to make him captain or vice-captain. */
    fun getPreviewActions(data: PreviewInputData?): List<PreviewAction> {
        data ?: return emptyList()
        val captain = controller.captainId == data.playerId
        val viceCaptain = controller.viceCaptainId == data.playerId
        return listOf(
            PreviewAction("view_full_playerinfo", context.getString(R.string.view_player_info)),
            if (captain) PreviewAction("deselect_as_captain", context.getString(R.string.deselect_as_captain))
            else PreviewAction("select_as_captain", context.getString(R.string.select_as_captain)),
            if (viceCaptain) PreviewAction("deselect_as_vc", context.getString(R.string.deselect_as_vc))
            else PreviewAction("select_as_vc", context.getString(R.string.select_as_vc)),
        )
    }

    fun trackPreviewAction(playerId: Int, action: String) {
        Log.i(TAG, "preview action=$action player=$playerId round=$roundId")
    }

    fun openPlayerInfo(playerId: Int) {
        val state = FlowState(FlowStates.PLAYER_INFO)
        state.putExtra("playerId", playerId)
        state.putExtra("roundId", roundId)
        state.putExtra("tourId", tourId)
        postFlowState(state)
    }

    private companion object {
        const val TAG = "SpecialPlayers"
    }
}
