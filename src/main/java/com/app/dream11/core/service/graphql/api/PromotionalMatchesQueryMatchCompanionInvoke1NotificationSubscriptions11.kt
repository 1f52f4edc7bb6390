/*
 * Object-level step used by
 * PromotionalMatchesQueryMatchCompanionInvoke1NotificationSubscriptions1: given the reader for one
 * list element, it builds a NotificationSubscription through NotificationSubscription's companion
 * invoke and returns it.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvoke1NotificationSubscriptions11 :
    Function1<ResponseReader, PromotionalMatchesQuery.NotificationSubscription>,
    Lambda<PromotionalMatchesQuery.NotificationSubscription>(1) {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.NotificationSubscription =
      PromotionalMatchesQuery.NotificationSubscription.invoke(reader)
}
