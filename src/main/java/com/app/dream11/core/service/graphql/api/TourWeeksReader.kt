/*
 * Reads one element of a list of weeks as a nested object, then hands it to TourWeekReader to
 * build the Week.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.Week
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourWeeksReader : (ResponseReader.ListItemReader) -> Week {
    override fun invoke(reader: ResponseReader.ListItemReader): Week {
        return reader.readObject(TourWeekReader)
    }
}
