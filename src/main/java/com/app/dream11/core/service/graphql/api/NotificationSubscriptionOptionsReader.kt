package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscriptionOption
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader

internal object NotificationSubscriptionOptionsReader : Function1<ObjectReader,
    NotificationSubscriptionOption> {
  /**
   * Reads one nested object, leaving its fields to NotificationSubscriptionOptionParser.
   */
  override fun invoke(reader: ObjectReader): NotificationSubscriptionOption =
      reader.readObject(NotificationSubscriptionOptionParser)
}
