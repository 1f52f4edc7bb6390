package common

import java.io.Serializable

/** The contest to share: its match, id, tour and site. */
data class ContestShareData(val matchId: Int, val contestId: String?, val tourId: Int, val site: String?) : Serializable
