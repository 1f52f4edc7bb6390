package common

import android.util.Log

/** The create-team screen's analytics: what the user did, logged with the match it was for. */
object CreateTeamEventTracker {
    private const val TAG = "CreateTeam"

    /** The user left the screen; the team as it stood. */
    @JvmStatic
    fun trackExit(screen: String, controller: CreateTeamController, tourId: Int, roundId: Int, matchId: Int) {
        Log.i(TAG, "exit screen=$screen tour=$tourId round=$roundId match=$matchId picked=${controller.selectedPlayers.size}")
    }

    @JvmStatic
    fun trackPreviewAction(player: Player, action: String, roundId: Int) {
        Log.i(TAG, "preview action=$action player=${player.playerId} round=$roundId")
    }
}
