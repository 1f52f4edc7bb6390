/*
 * Holds no state and only forwards the reader to NotificationSubscription1.invoke, so the one
 * shared object instance can be passed wherever a reader function is needed.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one NotificationSubscription1. ShmeUpcomingMatchesQueryEdge1NotificationSubscriptionsReader reuses it for each list
 * element.
 */
internal object ShmeUpcomingMatchesQueryEdge1NotificationSubscriptionReader : Function1<ResponseReader,
    NotificationSubscription1> {
  override fun invoke(responseReader: ResponseReader): NotificationSubscription1 =
      NotificationSubscription1.invoke(
      responseReader
      )
}
