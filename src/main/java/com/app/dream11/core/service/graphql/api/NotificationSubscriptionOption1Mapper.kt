package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same parse as NotificationSubscription1OptionReader, exposed through the ResponseFieldMapper
 * interface instead of Function1.
 */
class NotificationSubscriptionOption1Mapper :
    ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1
      = ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(responseReader)
}
