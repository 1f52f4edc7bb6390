/*
 * Function-typed wrapper around NotificationSubscriptionOption.invoke, which
 * NotificationSubscriptionOptionsObjectReader calls with each list element's object reader. All
 * parsing happens inside invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HomeUpcomingMatchesQueryNotificationSubscriptionOptionReader : Function1<ResponseReader,
    HomeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  override operator fun invoke(reader: ResponseReader):
      HomeUpcomingMatchesQuery.NotificationSubscriptionOption = HomeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(reader)
}
