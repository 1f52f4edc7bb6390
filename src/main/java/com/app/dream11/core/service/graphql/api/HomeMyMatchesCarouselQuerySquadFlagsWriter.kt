/*
 * Writes each Flag of the list, in list order, as one object item using the Flag's own marshaller.
 * A null list leaves the writer untouched.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object HomeMyMatchesCarouselQuerySquadFlagsWriter : Function2<List<HomeMyMatchesCarouselQuery.Flag>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<HomeMyMatchesCarouselQuery.Flag>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        if (list != null) {
            list.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
        }
        return Unit
    }
}
