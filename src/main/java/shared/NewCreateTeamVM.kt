package shared

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.Date

/**
 * The page model of the special-player screen (captain and vice-captain): the team's players by type and as one
 * list, the special roles, who holds them (teamInfo), whether the team can be saved (footerState), and the header,
 * info icon and count-down of the page.
 */
class NewCreateTeamVM(
    val playersData: PlayersData?,
    val isEditMode: Boolean,
    val roundLockTime: Date?,
    val sgLogoUrl: String?,
) {
    val teamInfo = TeamInfo()
    val footerState = FooterState()
    val teamUpdateDetails = TeamUpdateDetails()
    val infoIconState = InfoIconState()

    /** The team's players: all of them, by player type (in type order), and the special roles they can take. */
    class PlayersData(
        val players: ArrayList<NewPlayerBeanVM>,
        val playersByType: LinkedHashMap<String, List<NewPlayerBeanVM>>,
        val playerRoles: List<NewPlayerRoleVM>,
    )

    /** Who the team's captain and vice-captain are. */
    class TeamInfo {
        val captainName = ObservableField<String>("")
        val viceCaptainName = ObservableField<String>("")
    }

    /** Whether the team, with both special players, can be saved. */
    class FooterState {
        val saveEnabled = ObservableBoolean(false)
    }

    /** A note over the list when the team was changed from outside (players dropped); hidden when there is none. */
    class TeamUpdateDetails {
        val showHeader = ObservableBoolean(false)
        val message = ObservableField<String>("")
    }

    /** What the info icon tells: a booster on the team, or a player holding a special role. */
    class InfoIconState {
        val boosterEnabled = ObservableField(false)
        val rolePlayerAdded = ObservableField(false)
    }
}
