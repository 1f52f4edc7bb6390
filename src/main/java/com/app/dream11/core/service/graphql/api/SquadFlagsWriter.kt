/*
 * Writes each ContestShareQuery.Flag into a list writer as one object from its marshaller, in list
 * order. A null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SquadFlagsWriter : Function2<List<ContestShareQuery.Flag>?, ListItemWriter, Unit> {
    override fun invoke(list: List<ContestShareQuery.Flag>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
