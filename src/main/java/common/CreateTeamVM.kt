package common

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import java.io.Serializable
import java.util.Date

/**
 * The page model of the create-team screen: the match's players by type (one tab each), the team in the making
 * (picked count, credits left), the sort and the squad filter of the list, and the texts of its dialogs. The
 * screen's views (CreateTeamComponent) show it and hand the user's taps to its listener (the presenter).
 */
class CreateTeamVM(
    val controller: CreateTeamController,
    val homeSquad: Squad?,
    val awaySquad: Squad?,
    val roundEndTime: Date?,
    val sgLogoUrl: String?,
    val newRules: NewRulesInfo?,
    val exitDialogTitle: String,
    val exitDialogMessage: String,
    val exitDialogPositiveText: String,
    val exitDialogNegativeText: String,
) {
    /** What the screen's views hand on. */
    interface Listener {
        fun onPlayerClicked(player: Player)

        fun onPlayerLongClicked(row: android.view.View, player: Player, position: Int)

        fun onContinueClicked()

        fun onFilterClicked()

        fun onSortClicked()
    }

    var listener: Listener? = null

    /** The players of each type, in list order. */
    val playersByRole: LinkedHashMap<PlayerTypeVM, MutableList<Player>> = LinkedHashMap<PlayerTypeVM, MutableList<Player>>().apply {
        controller.playerTypes.forEach { type -> put(type, controller.players.filter { it.typeId == type.id }.toMutableList()) }
    }

    /** One tab per type, its count the players of that type in the team. */
    val tabs: List<TabViewModel> = playersByRole.keys.map { TabViewModel(it.shortName, it.selectedCount, it) }

    /** The type whose players the list shows. */
    val selectedType = ObservableField<PlayerTypeVM>(playersByRole.keys.firstOrNull())

    /** The rows of the list: the selected type's players that pass the filter, in the sort's order. */
    val visiblePlayers = ObservableField<List<Player>>(emptyList())

    val selectedCount = ObservableInt(0)
    val creditsLeft = ObservableField<String>("")
    val continueEnabled = ObservableBoolean(false)
    val bottomVisible = ObservableBoolean(true)

    val smartGuideVM: SmartGuideVM? = if (sgLogoUrl.isNullOrBlank()) null else SmartGuideVM()
    val filterHelper: FilterHelper? = FilterHelper()
    val sortController: SortController? = SortController(this)

    val maxPlayers: Int get() = controller.gameConfig?.maxPlayers ?: 0

    init {
        update()
    }

    fun selectType(type: PlayerTypeVM) {
        selectedType.set(type)
        refreshList()
    }

    /** Shows the team's state after a pick or a drop: the counts, the credits left, whether it can go on. */
    fun update() {
        tabs.forEach { tab -> (tab.data as PlayerTypeVM).let { tab.count = it.selectedCount } }
        selectedCount.set(controller.selectedPlayers.size)
        creditsLeft.set(CreateTeamController.formatCredits(controller.creditsLeft))
        continueEnabled.set(controller.checkTeam() == null)
        refreshList()
    }

    fun refreshList() {
        val players = playersByRole[selectedType.get()].orEmpty().filter { filterHelper?.accepts(it) ?: true }
        visiblePlayers.set(ArrayList(players))
    }

    /** A squad of the match, as the filter offers it. */
    data class Squad(val id: Int, val shortName: String) : Serializable
}
