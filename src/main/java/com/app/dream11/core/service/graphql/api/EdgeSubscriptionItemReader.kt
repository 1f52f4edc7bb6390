/*
 * Turns the NotificationSubscription factory into a singleton function of ResponseReader, which
 * EdgeSubscriptionsReader passes to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeSubscriptionItemReader : Function1<ResponseReader, NotificationSubscription> {
  public override fun invoke(reader: ResponseReader): NotificationSubscription =
      NotificationSubscription.invoke(reader)
}
