package com.app.dream11.model

import java.io.Serializable

/**
 * The team rules of the active game (sport): how many players a team has, how many of them may come from one squad,
 * and the credits the players may cost together. The create-team screen checks a team against them and shows them
 * in its game-info sheet.
 */
data class GameConfig(
    val name: String,
    val maxPlayers: Int,
    val maxPlayersPerSquad: Int,
    val totalCredits: Double,
    /** The game's id (the sport), which a contest's details are opened with. */
    val gameId: Int = 0,
    /** The game's site (its slug in the backend's queries). */
    val WLSSlug: String = "",
    /** The game's id in the backend's site list (the match picker's current site). */
    val wlsId: String? = null,
    /** The game's name as shown, its icon and the icons' set, and the animation of its tab; null where the backend sends none. */
    val displayName: String? = null,
    val iconImage: String? = null,
    val isDreamTeamEnabled: Boolean = false,
    val navAnimationDetails: NavAnimationDetails? = null,
    val sportsIconConfig: SportsIconConfig? = null,
    /** How many teams a user may make for a match (0: no limit known). */
    val maxTeamsAllowed: Int = 0,
) : Serializable {
    /** Whether the user has as many teams as the game allows. */
    fun isMaxTeamLimitExceed(teamCount: Int): Boolean = maxTeamsAllowed in 1..teamCount

    /** The game's slug and name, as the JavaScript app's game list names them. */
    val wlsSlug: String get() = WLSSlug
    val gameName: String get() = name

    /** The animation that the game's tab plays, from startsAt until expiresAt. */
    data class NavAnimationDetails(
        val url: String? = null,
        val startsAt: String? = null,
        val expiresAt: String? = null,
        val v2Url: String? = null,
    ) : Serializable
}
