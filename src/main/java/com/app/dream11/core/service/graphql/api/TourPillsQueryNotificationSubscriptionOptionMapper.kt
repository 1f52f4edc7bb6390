/*
 * Adapts TourPillsQuery.NotificationSubscriptionOption.invoke to ResponseFieldMapper, so one
 * subscription option can be read through a mapper object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourPillsQueryNotificationSubscriptionOptionMapper : ResponseFieldMapper<TourPillsQuery.NotificationSubscriptionOption>
    {
  override fun map(responseReader: ResponseReader): TourPillsQuery.NotificationSubscriptionOption =
      TourPillsQuery.NotificationSubscriptionOption.invoke(responseReader)
}
