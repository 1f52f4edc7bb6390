package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscriptionOption
import o.ResponseReader

/**
 * Stateless singleton passed to readObject; the actual parsing lives in
 * NotificationSubscriptionOption.invoke.
 */
internal object NotificationSubscriptionOptionParser : Function1<ResponseReader,
    NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader): NotificationSubscriptionOption =
      NotificationSubscriptionOption.invoke(reader)
}
