/*
 * Reads one NotificationSubscription list element: the list item reader opens the nested object,
 * and EdgeSubscriptionItemReader builds it from that object's fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeSubscriptionsReader : Function1<ResponseReader.ListItemReader, NotificationSubscription> {
  /**
   * If readObject yields null, this non-null cast throws instead of returning null.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): NotificationSubscription =
      reader.readObject(EdgeSubscriptionItemReader) as NotificationSubscription
}
