package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Same parse as NotificationSubscription1OptionReader, exposed through the ResponseMapper
 * interface instead of Function1.
 */
class NotificationSubscriptionOption1Mapper :
    ResponseMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1
      = ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(responseReader)
}
