/*
 * Writes a list of NotificationSubscription2 objects into a response list, one object per element
 * through that element's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Match1NotificationSubscriptionsListWriter : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscription2>?,
        ResponseWriter.ListItemWriter, Unit> {

    override operator fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscription2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Elements are non-null, so marshaller is called directly; a null list writes no items at
        // all.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
