/*
 * Writes a nullable list of NotificationSubscription1 items into an Apollo list field, handing
 * each item's marshaller to the list writer in order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription1
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object EdgeNotificationSubscriptionsWriter : Function2<List<NotificationSubscription1>?,
    ListItemWriter, Unit> {
  override fun invoke(list: List<NotificationSubscription1>?, listItemWriter: ListItemWriter) {
    // A null list writes no items, and so does an empty one.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
