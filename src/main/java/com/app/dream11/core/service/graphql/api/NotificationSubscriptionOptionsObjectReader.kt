/*
 * Reads one list element as a nested object and hands its reader to
 * HomeUpcomingMatchesQueryNotificationSubscriptionOptionReader to build a
 * NotificationSubscriptionOption.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscriptionOptionsObjectReader : Function1<ResponseReader.ListItemReader,
    HomeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  override operator fun invoke(reader: ResponseReader.ListItemReader):
      HomeUpcomingMatchesQuery.NotificationSubscriptionOption = reader.readObject {
    HomeUpcomingMatchesQueryNotificationSubscriptionOptionReader.invoke(it)
  }
}
