/*
 * Writes a nullable list of NotificationSubscription into an Apollo ListItemWriter, one object per
 * element in list order, each through that element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeSubscriptionListWriter : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscription>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscription>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is skipped, so no items are written.
    list?.forEach { listItem ->
          listItemWriter.writeObject(listItem.marshaller())
        }
  }
}
