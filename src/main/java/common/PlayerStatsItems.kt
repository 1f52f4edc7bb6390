package common

/** A row of the player-info list: its title and its statistics (label and value), two to a line. */
interface PlayerStatsRow {
    val title: String
    val stats: List<Pair<String?, String?>>
}

/** The player's batting statistics. */
class BattingStatsItem(override val title: String, override val stats: List<Pair<String?, String?>>) : PlayerStatsRow

/** The player's bowling statistics. */
class BowlingStatsItem(override val title: String, override val stats: List<Pair<String?, String?>>) : PlayerStatsRow

/** The player in the match: points, credits and how many teams picked him. */
class CombinedStatsItem(override val title: String, override val stats: List<Pair<String?, String?>>) : PlayerStatsRow

/** The recent matches' heading. */
class RecentStatsItem(override val title: String) : PlayerStatsRow {
    override val stats: List<Pair<String?, String?>> = emptyList()
}

/** A recent match in which the player batted: his points and runs. */
class RecentBattingStatsItem(override val title: String, override val stats: List<Pair<String?, String?>>) :
    PlayerStatsRow

/** A recent match in which the player bowled: his points and wickets. */
class RecentBowlingStatsItem(override val title: String, override val stats: List<Pair<String?, String?>>) :
    PlayerStatsRow

/** A line between the list's parts. */
object StatsDividerItem
