package common

import com.app.dream11.core.service.graphql.api.type.MatchStatus

/** What a match's status means for its contests. */
object MatchStatusUtils {
    /** Whether the match is over (completed or abandoned): nothing more happens in it. */
    @JvmStatic
    fun isClosed(status: MatchStatus?): Boolean = status == MatchStatus.COMPLETED || status == MatchStatus.ABANDONED

    /** Whether the match has started (running, under review, over or abandoned): its contests can't be joined. */
    @JvmStatic
    fun isMatchStarted(status: MatchStatus?): Boolean =
        status != null && status != MatchStatus.NOT_STARTED && status != MatchStatus.UP_COMING && status != MatchStatus.UNKNOWN__
}
