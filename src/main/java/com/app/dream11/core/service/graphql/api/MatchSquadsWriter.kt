/*
 * Writes each squad into a list writer as one object built from its marshaller, in list order. A
 * null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MatchSquadsWriter : Function2<List<ContestShareQuery.Squad>?, ListItemWriter, Unit> {
    override fun invoke(list: List<ContestShareQuery.Squad>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
