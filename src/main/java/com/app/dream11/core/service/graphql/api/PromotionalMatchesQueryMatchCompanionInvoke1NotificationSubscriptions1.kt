/*
 * Reads one NotificationSubscription from a list in two steps. The list-item reader's readObject
 * takes the element and hands an object reader to
 * PromotionalMatchesQueryMatchCompanionInvoke1NotificationSubscriptions11, which builds the value.
 * That value is then returned for this list position.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvoke1NotificationSubscriptions1 :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.NotificationSubscription>,
    Lambda<PromotionalMatchesQuery.NotificationSubscription>(1) {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.NotificationSubscription =
      reader.readObject<PromotionalMatchesQuery.NotificationSubscription>(
          PromotionalMatchesQueryMatchCompanionInvoke1NotificationSubscriptions11)
}
