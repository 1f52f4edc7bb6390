/*
 * Adapts TourPillsQuery.NotificationSubscription.invoke to ResponseFieldMapper, so a notification
 * subscription can be read through a mapper object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillsQueryNotificationSubscriptionMapper : ResponseFieldMapper<TourPillsQuery.NotificationSubscription> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.NotificationSubscription =
      TourPillsQuery.NotificationSubscription.invoke(responseReader)
}
