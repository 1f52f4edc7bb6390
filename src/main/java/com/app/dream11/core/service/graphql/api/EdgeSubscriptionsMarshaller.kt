package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each notification subscription of the list to the list item writer
 */
internal object EdgeSubscriptionsMarshaller :
    (List<HomeUpcomingMatchesQuery.NotificationSubscription>?, ResponseWriter.ListItemWriter) ->
    Unit {
  override fun invoke(it: List<HomeUpcomingMatchesQuery.NotificationSubscription>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; subscriptions are written in list order, each through its own
    // marshaller.
    it?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
