/*
 * Writes each NotificationSubscriptionOption of a nullable list to an Apollo list writer, in list
 * order, through the option's own marshaller. A null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object NotificationSubscriptionsMarshaller : Function2<List<HomeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
    ListItemWriter, Unit> {
  override operator fun invoke(list: List<HomeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
      listItemWriter: ListItemWriter) {
    list?.let {
      for (item in it) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
