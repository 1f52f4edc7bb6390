/*
 * Serializes a nullable list of possibly-null Player objects into a response list, one object per
 * entry.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MarqueePlayersListWriter : Function2<List<ShmeUpcomingMatchesQuery.Player?>?, ResponseWriter.ListItemWriter, Unit> {

    override operator fun invoke(list: List<ShmeUpcomingMatchesQuery.Player?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null element hands writeObject a null marshaller
        // instead of being skipped.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
