package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same parse as NotificationSubscription2OptionReader, exposed through the ResponseFieldMapper
 * interface instead of Function1.
 */
class NotificationSubscriptionOption2Mapper :
    ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2
      = ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2.invoke(responseReader)
}
