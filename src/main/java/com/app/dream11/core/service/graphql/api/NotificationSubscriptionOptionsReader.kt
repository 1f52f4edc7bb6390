/*
 * Reads one list element as a NotificationSubscriptionOption by giving readObject
 * NotificationSubscriptionOptionParser, which builds the option through
 * NotificationSubscriptionOption.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscriptionOption
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object NotificationSubscriptionOptionsReader : Function1<ListItemReader,
    NotificationSubscriptionOption> {
  override fun invoke(reader: ListItemReader): NotificationSubscriptionOption =
      reader.readObject(NotificationSubscriptionOptionParser)
}
