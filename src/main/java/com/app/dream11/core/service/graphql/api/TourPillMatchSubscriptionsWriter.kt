/*
 * Serializes NotificationSubscription values into a response list in list order, emitting each
 * element as an object through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TourPillMatchSubscriptionsWriter : (List<NotificationSubscription>?, ListItemWriter) -> Unit {
  override operator fun invoke(list: List<NotificationSubscription>?, listItemWriter: ListItemWriter) {
    // A null list is skipped entirely, so no items are added.
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
