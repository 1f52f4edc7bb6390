/*
 * Builds one UserRoundPoint from a ResponseReader through UserRoundPoint.invoke, and
 * UserRoundPointsReader applies it to each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.UserRoundPoint
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserRoundPointReader : (ResponseReader) -> UserRoundPoint {
    override fun invoke(reader: ResponseReader): UserRoundPoint {
        return UserRoundPoint.invoke(reader)
    }
}
