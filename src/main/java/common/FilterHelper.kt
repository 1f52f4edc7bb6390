package common

/** The squad filter of the create-team list: the squads whose players it shows (all when none is chosen). */
class FilterHelper {
    private val selectedSquadIds = LinkedHashSet<Int>()

    /** The chosen squads among the match's two, for the filter sheet to show checked. */
    fun getExistingSelection(homeSquad: CreateTeamVM.Squad?, awaySquad: CreateTeamVM.Squad?): ArrayList<Any> =
        ArrayList<Any>(listOfNotNull(homeSquad, awaySquad).filter { it.id in selectedSquadIds })

    fun setSelection(squads: List<CreateTeamVM.Squad>) {
        selectedSquadIds.clear()
        squads.forEach { selectedSquadIds.add(it.id) }
    }

    fun accepts(player: Player): Boolean = selectedSquadIds.isEmpty() || player.squadId in selectedSquadIds
}
