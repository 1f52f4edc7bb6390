/*
 * Lets code that expects a ResponseFieldMapper build a NotificationSubscription by handing the
 * whole ResponseReader to NotificationSubscription.invoke and returning its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NotificationSubscriptionMapper : ResponseFieldMapper<NotificationSubscription> {
  override fun map(responseReader: ResponseReader): NotificationSubscription = NotificationSubscription.invoke(responseReader)
}
