/*
 * Wraps TourLeaderboardRounds.invoke as a function object that takes a ResponseReader, so it can
 * be passed wherever a reader lambda for that type is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.TourLeaderboardRounds
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataTourLeaderboardRoundsReader : (ResponseReader) -> TourLeaderboardRounds {
    override fun invoke(reader: ResponseReader): TourLeaderboardRounds {
        return TourLeaderboardRounds.invoke(reader)
    }
}
