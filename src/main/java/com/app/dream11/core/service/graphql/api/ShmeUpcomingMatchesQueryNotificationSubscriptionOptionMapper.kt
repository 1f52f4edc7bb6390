/*
 * Turns a response reader into one NotificationSubscriptionOption for callers that need a
 * ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same parse as ShmeUpcomingMatchesQueryNotificationSubscriptionOptionReader, exposed through the ResponseFieldMapper interface
 * instead of Function1.
 */
class ShmeUpcomingMatchesQueryNotificationSubscriptionOptionMapper :
    ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  /**
   * Takes a plain ResponseReader rather than a list item reader, so it expects to be handed the
   * option object itself and calls NotificationSubscriptionOption.invoke on it directly.
   */
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
