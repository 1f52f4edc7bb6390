/*
 * Writes each Image of a list as one object item through that Image's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Image
import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchUserNotificationsQueryData1MarshallerImages :
    Function2<List<Image>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(`value`: List<Image>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, just like an empty list.
    `value`?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
