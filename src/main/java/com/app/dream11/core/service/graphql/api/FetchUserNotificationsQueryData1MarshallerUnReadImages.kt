/*
 * Writes each UnReadImage of a list as one object item through that element's marshaller, keeping
 * list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.UnReadImage
import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchUserNotificationsQueryData1MarshallerUnReadImages :
    Function2<List<UnReadImage>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(
    `value`: List<UnReadImage>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list adds no items, like an empty one.
    `value`?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
