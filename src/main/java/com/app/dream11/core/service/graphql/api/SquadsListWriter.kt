/*
 * Writes a squads list back out, emitting each Squad through its own marshaller in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.GetHofUserTeamQuery.Squad
import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadsListWriter : Function2<List<Squad>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(
            squads: List<Squad>?,
            listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // The safe call makes a null list write nothing, the same result as an empty list.
        squads?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
