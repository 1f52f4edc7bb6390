package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryNotificationSubscriptionOptionsReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  /**
   * Each list item is read as an object, and its nested reader goes to
   * ShmeUpcomingMatchesQueryNotificationSubscriptionOptionReader.
   */
  override fun invoke(p1: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption =
      p1.readObject { reader ->
      ShmeUpcomingMatchesQueryNotificationSubscriptionOptionReader(reader) }
}
