package shared

import androidx.databinding.ObservableBoolean

/** A player of the team on the special-player screen, and the special roles he holds. */
class NewPlayerBeanVM(
    val playerId: Int,
    val name: String,
    val teamShortName: String,
    val typeId: Int,
    val credits: Double,
    val points: Double,
    val statistics: Statistics? = null,
) {
    val isCaptain = ObservableBoolean(false)
    val isViceCaptain = ObservableBoolean(false)

    /** The player's statistics for each special role (e.g. how often he is picked for it). */
    class Statistics(val roleStatistics: List<RoleStatistic?>?)

    class RoleStatistic(val id: Int, val points: Double)
}
