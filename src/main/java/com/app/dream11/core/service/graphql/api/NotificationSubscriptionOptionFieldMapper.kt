/*
 * Adapts NotificationSubscriptionOption to Apollo's ResponseFieldMapper. Its map method does no
 * parsing itself and passes the reader to NotificationSubscriptionOption.invoke, which reads the
 * fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NotificationSubscriptionOptionFieldMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  override fun map(responseReader: ResponseReader):
      HomeUpcomingMatchesQuery.NotificationSubscriptionOption = HomeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
