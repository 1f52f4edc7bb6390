package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses one option from the object reader that readObject hands to
 * ShmeUpcomingMatchesQueryNotificationSubscriptionOptionsReader.
 */
internal object ShmeUpcomingMatchesQueryNotificationSubscriptionOptionReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  override fun invoke(p1: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption
      = ShmeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(p1)
}
