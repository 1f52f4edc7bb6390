package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Same parse as NotificationSubscription2OptionReader, exposed through the ResponseMapper
 * interface instead of Function1.
 */
class NotificationSubscriptionOption2Mapper :
    ResponseMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2
      = ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2.invoke(responseReader)
}
