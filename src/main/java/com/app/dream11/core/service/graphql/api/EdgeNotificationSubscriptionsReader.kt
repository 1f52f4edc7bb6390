package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the notification subscriptions list of a GraphQL response
 */
internal object EdgeNotificationSubscriptionsReader :
    (ResponseReader.ListItemReader) -> HomeUpcomingMatchesQuery.NotificationSubscription {
  /**
   * Each list item is read as an object and parsed by EdgeNotificationSubscriptionReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader):
      HomeUpcomingMatchesQuery.NotificationSubscription =
      reader.readObject(EdgeNotificationSubscriptionReader)
}
