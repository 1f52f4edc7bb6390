/*
 * Writes a NetworkInMatch's Edge list in list order, through each Edge's marshaller; a null list
 * writes nothing at all.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NetworkInMatchQueryNetworkInMatchMarshaller1Lambda1 : Function2<List<NetworkInMatchQuery.Edge>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(items: List<NetworkInMatchQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (items != null) {
      for (item in items) {
        // The list's element type is non-null, so marshaller() is called directly, unlike the
        // ProfilePic list writer, which allows null elements.
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
