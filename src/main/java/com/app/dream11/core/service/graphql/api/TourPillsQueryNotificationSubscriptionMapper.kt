package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * NotificationSubscription mapper; all field reading is left to NotificationSubscription.invoke.
 */
class TourPillsQueryNotificationSubscriptionMapper : ResponseMapper<TourPillsQuery.NotificationSubscription> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.NotificationSubscription =
      TourPillsQuery.NotificationSubscription.invoke(responseReader)
}
