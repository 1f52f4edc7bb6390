package common

import java.io.Serializable

/**
 * A sort chosen in the create-team sort sheet: the statistic (sortType), its title for the list header, and each
 * player's value of it by player id, which the list shows in place of his points.
 */
class StateSortItem(val sortType: String, val title: String, val playerPoints: Map<String, Number>) : Serializable
