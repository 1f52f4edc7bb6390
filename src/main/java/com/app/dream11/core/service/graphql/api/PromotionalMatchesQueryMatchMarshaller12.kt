/*
 * Writes a list of NotificationSubscription, one object item per element, each produced by that
 * element's own marshaller in list order. A null list or an empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object PromotionalMatchesQueryMatchMarshaller12 :
    Function2<List<PromotionalMatchesQuery.NotificationSubscription>?, ListItemWriter, Unit>,
    Lambda<Unit>(2) {
  override fun invoke(list: List<PromotionalMatchesQuery.NotificationSubscription>?,
      listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
