/*
 * Adapts NotificationSubscriptionOption.invoke to the ResponseFieldMapper interface, so each map
 * call passes its ResponseReader straight through and returns the option that invoke builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscriptionOption
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same parsing as NotificationSubscriptionOptionParser, exposed through ResponseFieldMapper instead of
 * a function.
 */
class NotificationSubscriptionOptionMapper : ResponseFieldMapper<NotificationSubscriptionOption> {
  /**
   * The class has no fields, so every instance behaves the same on every call.
   */
  override fun map(responseReader: ResponseReader): NotificationSubscriptionOption =
      NotificationSubscriptionOption.invoke(responseReader)
}
