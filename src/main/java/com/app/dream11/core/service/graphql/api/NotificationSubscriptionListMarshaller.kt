/*
 * Writes each NotificationSubscriptionOption of a nullable list to a ListItemWriter, with one
 * writeObject call per item in list order using that item's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscriptionOption
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object NotificationSubscriptionListMarshaller : Function2<List<NotificationSubscriptionOption>?,
    ListItemWriter, Unit> {
  override fun invoke(list: List<NotificationSubscriptionOption>?, listItemWriter: ListItemWriter) {
    // A null list and an empty list both make no writeObject call.
    list?.forEach{ item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
