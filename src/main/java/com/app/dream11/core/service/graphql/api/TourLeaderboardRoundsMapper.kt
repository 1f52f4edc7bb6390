package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.TourLeaderboardRounds
import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts TourLeaderboardRounds' reader-taking invoke to the ResponseFieldMapper interface.
 */
class TourLeaderboardRoundsMapper : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any? {
        return TourLeaderboardRounds.invoke(responseReader)
    }
}
