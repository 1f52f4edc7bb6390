package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps one option object; it calls NotificationSubscriptionOption.invoke, the same parser
 * NotificationSubscriptionOptionReader uses.
 */
class TourPillsQueryNotificationSubscriptionOptionMapper : ResponseMapper<TourPillsQuery.NotificationSubscriptionOption>
    {
  override fun map(responseReader: ResponseReader): TourPillsQuery.NotificationSubscriptionOption =
      TourPillsQuery.NotificationSubscriptionOption.invoke(responseReader)
}
