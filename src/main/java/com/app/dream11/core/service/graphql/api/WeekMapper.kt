/*
 * Implements ResponseFieldMapper for Week. Its map passes the reader unchanged to Week.invoke,
 * which TourWeekReader also calls to build a Week.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.Week
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WeekMapper : ResponseFieldMapper<Week> {
    override fun map(responseReader: ResponseReader): Week {
        return Week.invoke(responseReader)
    }
}
