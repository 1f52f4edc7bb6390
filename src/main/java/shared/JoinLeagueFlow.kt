package shared

import com.app.dream11.model.LeagueInfo

/**
 * The contest (league) that the user is joining in this session, and who is told the teams picked for it (the
 * screen that started the join). Cleared when the join ends.
 */
class JoinLeagueFlow {
    /** Told the teams that the user picked to join with. */
    fun interface Listener {
        fun onTeamsSelected(teamIds: List<Int>)
    }

    var leagueInfo: LeagueInfo? = null
    var joinLeagueListener: Listener? = null

    /** The user's teams that the contest already has. */
    var joinedTeamIds: Set<Int> = emptySet()

    fun start(leagueInfo: LeagueInfo, joinedTeamIds: Set<Int> = emptySet(), listener: Listener) {
        this.leagueInfo = leagueInfo
        this.joinLeagueListener = listener
        this.joinedTeamIds = joinedTeamIds
    }

    fun clear() {
        leagueInfo = null
        joinLeagueListener = null
        joinedTeamIds = emptySet()
    }
}

/** What the app keeps for the user's session: the join in progress. */
class SessionState {
    val leagueFlow = JoinLeagueFlow()
}
