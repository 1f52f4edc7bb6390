/*
 * Writes an Edge list one item at a time, in order, through each item's own marshaller; a null
 * list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseWriter

internal object RecentSearchEdgesWriter : Function2<List<Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`value`: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (value != null) {
      for (item in value) {
        // A null item reaches writeObject as a null marshaller rather than being skipped here.
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
