/*
 * Writes a list of Squad2 objects into a response list, each element written as an object through
 * its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Match1SquadsListWriter : Function2<List<ShmeUpcomingMatchesQuery.Squad2>?, ResponseWriter.ListItemWriter, Unit> {

    override operator fun invoke(list: List<ShmeUpcomingMatchesQuery.Squad2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list produces no items; elements are non-null here, so no null objects are
        // written.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
