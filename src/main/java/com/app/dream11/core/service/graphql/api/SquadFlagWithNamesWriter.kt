/*
 * Writes every named flag into a list writer as one object built from its marshaller, keeping list
 * order. A null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SquadFlagWithNamesWriter : Function2<List<ContestShareQuery.FlagWithName>?, ListItemWriter, Unit> {
    override fun invoke(list: List<ContestShareQuery.FlagWithName>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
