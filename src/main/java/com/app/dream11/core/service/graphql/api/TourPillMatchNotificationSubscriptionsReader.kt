/*
 * Reads one NotificationSubscription list element: the list item reader opens the element as a
 * nested object and passes its reader to TourPillMatchNotificationSubscriptionReader, which builds
 * the value.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillMatchNotificationSubscriptionsReader : (ResponseReader.ListItemReader) -> NotificationSubscription {
  override operator fun invoke(reader: ResponseReader.ListItemReader): NotificationSubscription =
      reader.readObject(TourPillMatchNotificationSubscriptionReader)
}
