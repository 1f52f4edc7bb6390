package common

import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date

/** The match that a screen's header shows: its name, start time and status. */
data class MatchHeader(val name: String?, val startTime: Date?, val status: MatchStatus?)

/** A screen whose header shows the match that its fragments are about (the contest home's host). */
interface MatchHeaderHost {
    fun setMatchHeader(header: MatchHeader)
}
