package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscriptionOption
import o.ResponseMapper
import o.ResponseReader

/**
 * Same parsing as NotificationSubscriptionOptionParser, exposed through ResponseMapper instead of
 * a function.
 */
class NotificationSubscriptionOptionMapper : ResponseMapper<NotificationSubscriptionOption> {
  override fun map(responseReader: ResponseReader): NotificationSubscriptionOption =
      NotificationSubscriptionOption.invoke(responseReader)
}
