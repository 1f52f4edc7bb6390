/*
 * Reads one element of the round-points list as a nested object, then lets UserRoundPointReader
 * build the UserRoundPoint from its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.UserRoundPoint
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserRoundPointsReader : (ResponseReader.ListItemReader) -> UserRoundPoint {
    override fun invoke(reader: ResponseReader.ListItemReader): UserRoundPoint {
        return reader.readObject(UserRoundPointReader)
    }
}
