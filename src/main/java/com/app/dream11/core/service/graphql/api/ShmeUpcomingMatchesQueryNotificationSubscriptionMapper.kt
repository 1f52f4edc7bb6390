/*
 * Provides a ResponseFieldMapper for NotificationSubscription objects; map passes the reader
 * directly to NotificationSubscription.invoke, so any parse failure comes from that call.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryNotificationSubscriptionMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscription>
    {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription =
      ShmeUpcomingMatchesQuery.NotificationSubscription.invoke(responseReader)
}
