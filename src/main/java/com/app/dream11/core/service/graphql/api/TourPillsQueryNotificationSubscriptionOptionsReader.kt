/*
 * Reads one list item as a TourPillsQuery.NotificationSubscriptionOption by passing its object
 * reader to NotificationSubscriptionOptionReader. As a Function1, it fits wherever a list-item
 * lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

private object TourPillsQueryNotificationSubscriptionOptionsReader :
    Function1<ResponseReader.ListItemReader, TourPillsQuery.NotificationSubscriptionOption> {
  override
      fun invoke(reader: ResponseReader.ListItemReader): TourPillsQuery.NotificationSubscriptionOption
      = reader.readObject<TourPillsQuery.NotificationSubscriptionOption> {
      NotificationSubscriptionOptionReader.invoke(it) }
}
