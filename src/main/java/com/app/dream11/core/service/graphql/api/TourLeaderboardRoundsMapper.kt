/*
 * Implements ResponseFieldMapper for TourLeaderboardRounds. Its map passes the reader unchanged to
 * TourLeaderboardRounds.invoke and returns that result, adding no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.TourLeaderboardRounds
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourLeaderboardRoundsMapper : ResponseFieldMapper<TourLeaderboardRounds> {
    override fun map(responseReader: ResponseReader): TourLeaderboardRounds {
        return TourLeaderboardRounds.invoke(responseReader)
    }
}
