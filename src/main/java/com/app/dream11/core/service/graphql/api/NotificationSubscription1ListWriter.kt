/*
 * Writes each NotificationSubscriptionOption1 through its marshaller into the list writer.
 * Elements are non-null, so marshaller() is called directly, and a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object NotificationSubscription1ListWriter :
    Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1>?, ListItemWriter, Unit>
    {
  override fun invoke(p1: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1>?,
      listItemWriter: ListItemWriter) {
    p1?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
