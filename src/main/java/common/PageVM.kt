package common

import com.app.dream11.teampreviewnew.vms.PlayersOfTypeVM

/**
 * The page model of a team preview sheet (the sheet binds it as its pageVM): the team's name, the match it is for
 * and the team's players grouped by player type (in the site's order of types). Empty until the team is loaded.
 */
class PageVM(
    val teamName: String = "",
    val matchName: String = "",
    val playersOfTypes: List<PlayersOfTypeVM> = emptyList(),
)
