package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Delegates to the companion invoke, so the parsing rules live in NotificationSubscription2
 * itself.
 */
class NotificationSubscription2Mapper : ResponseMapper<ShmeUpcomingMatchesQuery.NotificationSubscription2>
    {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(responseReader)
}
