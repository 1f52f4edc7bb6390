/*
 * Writes a list of GBallTimeline.Artwork1 as object entries, one per element in list order, each
 * built by that element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AggregatedEventArtworkListWriter : Function2<List<GBallTimeline.Artwork1>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.Artwork1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no entries, the same as an empty list.
    if (list != null) {
      for (listItem_ in list) {
        listItemWriter.writeObject(listItem_.marshaller())
      }
    }
  }
}
