package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each list element as a nested object, parsed into NotificationSubscriptionOption.
 */
internal object NotificationSubscriptionOptionsObjectReader : Function1<ResponseReader.ObjectReader,
    HomeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  override operator fun invoke(reader: ResponseReader.ObjectReader):
      HomeUpcomingMatchesQuery.NotificationSubscriptionOption = reader.readObject {
    NotificationSubscriptionOptionReader.invoke(it)
  }
}
