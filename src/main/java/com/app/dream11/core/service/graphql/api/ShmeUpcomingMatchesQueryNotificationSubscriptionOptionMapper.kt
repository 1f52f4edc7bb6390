package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Same parse as ShmeUpcomingMatchesQueryNotificationSubscriptionOptionReader, exposed through the ResponseMapper interface
 * instead of Function1.
 */
class ShmeUpcomingMatchesQueryNotificationSubscriptionOptionMapper :
    ResponseMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
