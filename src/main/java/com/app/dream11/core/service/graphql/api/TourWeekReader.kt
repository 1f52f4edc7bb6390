/*
 * Builds one Week from a ResponseReader by delegating to Week.invoke, and TourWeeksReader uses it
 * for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.Week
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourWeekReader : (ResponseReader) -> Week {
    override fun invoke(reader: ResponseReader): Week {
        return Week.invoke(reader)
    }
}
