package o

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** The flows of a match's pages opened from other screens: its players' points pages (the team compare's player). */
object MatchFlowStates {
    /** The post-round-lock player pages for the players of a round, opened at the selected one. */
    @JvmStatic
    fun create(roundId: Int, wlsSlug: String, playerIds: ArrayList<Int>, selectedPlayerId: Int, tourId: Int,
               isPlaying: Boolean, source: String): FlowState = FlowState(FlowStates.PREVIEW_PLAYERS_HOLDER_STATS_NEW).apply {
        putExtra("roundId", roundId)
        putExtra("wlsSlug", wlsSlug)
        putExtra("playerId", playerIds)
        putExtra("selectedPlayerId", selectedPlayerId)
        putExtra("tourId", tourId)
        putExtra("isPlaying", isPlaying)
        putExtra("source", source)
    }
}
