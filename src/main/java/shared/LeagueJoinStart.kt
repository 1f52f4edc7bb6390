package shared

/**
 * A contest join that a list hands to its screen (the contest-invite sheet's join button): the contest and its match,
 * tour and site, where the join came from (source, channel, the card's place), and the quick-join teams, if any.
 */
data class LeagueJoinStart(
    val tourId: Int,
    val matchId: Int,
    val leagueId: String,
    val source: String,
    val channelUrl: String,
    val position: Int,
    val leagueJoinSource: String,
    val siteId: String,
    val isQuickJoin: Boolean,
    val teamIds: List<Int>?,
    val entryFee: Double? = null,
    val leagueName: String? = null,
) {
    /** The match is the round the contest is of. */
    val roundId: Int get() = matchId
}
