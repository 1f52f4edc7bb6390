package common

import java.io.Serializable
import java.util.Date

/** The match a contest listing is for: its ids and start time. */
data class MatchInfo(val matchId: Int, val tourId: Int, val startTime: Date?) : Serializable
