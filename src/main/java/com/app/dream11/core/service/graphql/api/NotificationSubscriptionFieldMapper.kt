/*
 * Adapts NotificationSubscription to Apollo's ResponseFieldMapper interface. Its map method builds
 * each NotificationSubscription by passing the reader to NotificationSubscription.invoke, which
 * does the field parsing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NotificationSubscriptionFieldMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.NotificationSubscription> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.NotificationSubscription
      = HomeUpcomingMatchesQuery.NotificationSubscription.invoke(responseReader)
}
