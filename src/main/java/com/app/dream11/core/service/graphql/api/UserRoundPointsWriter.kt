/*
 * Writes each UserRoundPoint in a list as an object through its marshaller. The type keeps
 * elements non-null, and a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.UserRoundPoint
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object UserRoundPointsWriter : (List<UserRoundPoint>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<UserRoundPoint>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
