package shared

import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date

/** The match a screen's host shows in its header: its name, start time and status. */
data class MatchInfo(val name: String?, val startTime: Date?, val status: MatchStatus?)
