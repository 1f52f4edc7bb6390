package o

import java.util.Date

/** A player's points in one of his past matches, as the player info page lists them: the other team, when, and whether he was in that match's Dream Team. */
data class PlayerPointsInMatch(
    val opponentTeamName: String,
    val pointsValue: String,
    val isInDreamTeam: Boolean,
    val matchDate: Date,
)
