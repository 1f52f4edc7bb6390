/*
 * Serializes a list of notification subscription options, writing each as an object item through
 * its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

private object NotificationSubscriptionOptionListWriter :
    Function2<List<TourPillsQuery.NotificationSubscriptionOption>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TourPillsQuery.NotificationSubscriptionOption>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
