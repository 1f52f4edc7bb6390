/*
 * Writes a nullable list of WnplDisplayImg values through a list item writer, one object per
 * element in list order; a null or empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseWriter

internal object WatchAlneRenLiveQueryWatchNowPayLaterMarshaller11 : Function2<List<WnplDisplayImg>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(item: List<WnplDisplayImg>?, listItemWriter: ResponseWriter.ListItemWriter) {
    item?.forEach { it.marshaller().also { listItemWriter.writeObject(it) } }
  }
}
