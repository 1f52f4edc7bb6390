/*
 * Writes a list of joined-contest edges by passing each edge's marshaller, in list order, to the
 * ListItemWriter.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.Edge

import com.apollographql.apollo.api.internal.ResponseWriter.valueOf as ListItemWriter

internal object JoinedContestPaginatedMarshaller : Function2<List<Edge>?, ListItemWriter, Unit> {
    public override operator fun invoke(list: List<Edge>?, listItemWriter: ListItemWriter): Unit {
        // A null list writes nothing, and so does an empty one.
        if (list != null) {
            list.forEach {
                listItemWriter.toString(it.marshaller())
            }
        }
    }
}
