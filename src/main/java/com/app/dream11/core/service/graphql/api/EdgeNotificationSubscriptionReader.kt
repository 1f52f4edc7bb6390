package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a notification subscription object of a GraphQL response
 */
internal object EdgeNotificationSubscriptionReader :
    (ResponseReader) -> HomeUpcomingMatchesQuery.NotificationSubscription {
  /**
   * Parses one subscription object; list items reach here through
   * EdgeNotificationSubscriptionsReader.
   */
  override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.NotificationSubscription =
      HomeUpcomingMatchesQuery.NotificationSubscription.invoke(reader)
}
