/*
 * Implements ResponseFieldMapper for UserRoundPoint. Its map hands the reader unchanged to
 * UserRoundPoint.invoke and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.UserRoundPoint
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserRoundPointMapper : ResponseFieldMapper<UserRoundPoint> {
    override fun map(responseReader: ResponseReader): UserRoundPoint {
        return UserRoundPoint.invoke(responseReader)
    }
}
