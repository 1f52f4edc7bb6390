package common

import androidx.databinding.ObservableInt
import com.app.dream11.teamselection.removeplayers.CTAMode
import com.app.dream11.teamselection.removeplayers.PlayerItem

/**
 * The manage-players sheet's page: the team's players announced as not playing, all chosen to be dropped at first;
 * the user may keep some, then skip or remove the chosen now.
 */
class ManagePlayersPageVM(val players: List<PlayerItem>, private val listener: Listener) {
    fun interface Listener {
        fun onCtaClicked(mode: CTAMode)
    }

    val chosen = LinkedHashSet<Int>(players.map { it.playerId })
    val chosenCount = ObservableInt(chosen.size)

    fun isChosen(player: PlayerItem) = player.playerId in chosen

    fun toggle(player: PlayerItem) {
        if (!chosen.remove(player.playerId)) chosen.add(player.playerId)
        chosenCount.set(chosen.size)
    }

    fun onCtaClicked(mode: CTAMode) = listener.onCtaClicked(mode)
}
