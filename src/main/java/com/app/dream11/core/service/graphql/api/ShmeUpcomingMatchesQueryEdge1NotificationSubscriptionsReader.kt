/*
 * Reads one element of a notification subscriptions list by treating the list item as a nested
 * object and decoding it with the single-object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1NotificationSubscriptionsReader : Function1<ResponseReader.ListItemReader,
    NotificationSubscription1> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): NotificationSubscription1 =
      listItemReader.readObject(ShmeUpcomingMatchesQueryEdge1NotificationSubscriptionReader)
}
