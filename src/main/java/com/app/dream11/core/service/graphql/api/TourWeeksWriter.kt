/*
 * Writes each Week in a list as an object through that Week's own marshaller, and writes no items
 * when the list is null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.Week
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TourWeeksWriter : (List<Week>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<Week>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
