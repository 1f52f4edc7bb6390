/*
 * Wraps NotificationSubscriptionOption.invoke as a stateless function object, which
 * NotificationSubscriptionOptionsReader passes to ListItemReader.readObject to parse each option
 * of a list.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscriptionOption
import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscriptionOptionParser : Function1<ResponseReader,
    NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader): NotificationSubscriptionOption =
      NotificationSubscriptionOption.invoke(reader)
}
