/*
 * Writes a nullable list of ImageUrl values into a list item writer, emitting each element's
 * marshaller as an object in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseWriter

internal object WatchAlneRenLiveQueryUnclaimedSubscriptionMarshaller11 : Function2<List<ImageUrl>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(item: List<ImageUrl>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both write no items.
    item?.forEach { it.marshaller().also { listItemWriter.writeObject(it) } }
  }
}
