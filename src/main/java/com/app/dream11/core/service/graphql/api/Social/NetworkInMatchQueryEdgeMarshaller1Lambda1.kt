/*
 * Writes an Edge's ProfilePic list item by item, in list order, through each element's own
 * marshaller; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NetworkInMatchQueryEdgeMarshaller1Lambda1 : Function2<List<NetworkInMatchQuery.ProfilePic?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<NetworkInMatchQuery.ProfilePic?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (items != null) {
      for (item in items) {
        // Null elements are not skipped, so writeObject receives null for them.
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
