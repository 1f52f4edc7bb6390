/*
 * Writes each FlagWithName of the list, in order, as one object item through that item's own
 * marshaller. A null list writes no items at all.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object HomeMyMatchesCarouselQuerySquadFlagWithNamesWriter : Function2<List<HomeMyMatchesCarouselQuery.FlagWithName>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<HomeMyMatchesCarouselQuery.FlagWithName>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        if (list != null) {
            list.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
        }
        return Unit
    }
}
