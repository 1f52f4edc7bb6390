package common

import com.app.dream11.teamselection.removeplayers.CTAMode
import com.app.dream11.teamselection.removeplayers.PlayerItem

/**
 * The manage-players sheet of the create-team screen. Its flow (MANAGE_PLAYERS_BOTTOMSHEET) brings the team's
 * players who are not playing ("nonPlayingPlayers"). Skip closes the sheet (101); Remove now hands the chosen
 * players to the screen (102), which drops them from the team.
 */
class ManagePlayersPresenter : BasePresenter<ManagePlayersPageVM>(), ManagePlayersPageVM.Listener {
    /** The players chosen to be dropped when the sheet was last closed. */
    private var state: Set<Int> = emptySet()

    @Suppress("UNCHECKED_CAST")
    override fun initializeVM(): ManagePlayersPageVM {
        val players = flowState?.getExtra("nonPlayingPlayers") as List<PlayerItem>? ?: emptyList()
        return ManagePlayersPageVM(players, this)
    }

    override fun onCtaClicked(mode: CTAMode) {
        when (mode) {
            CTAMode.SKIP -> postLegacyViewEvent(ViewEvent(101))
            CTAMode.REMOVE_NOW -> postLegacyViewEvent(ViewEvent(102, pageVM.players.filter { pageVM.isChosen(it) }))
        }
    }

    fun getState(): Set<Int> = pageVM.chosen.toSet()

    fun setState(state: Set<Int>) {
        this.state = state
    }
}
