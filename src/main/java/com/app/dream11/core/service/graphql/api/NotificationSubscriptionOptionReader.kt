package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Wraps NotificationSubscriptionOption.invoke as a function; NotificationSubscriptionOptionsReader
 * calls it for each element.
 */
private object NotificationSubscriptionOptionReader :
    Function1<ResponseReader, TourPillsQuery.NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader): TourPillsQuery.NotificationSubscriptionOption =
      TourPillsQuery.NotificationSubscriptionOption.invoke(reader)
}
