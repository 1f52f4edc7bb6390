/*
 * Writes a list of GBallTimeline.Artwork as object entries, one per element, in list order, using
 * each element's marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlayersPointDetailsInfoArtworkListWriter : Function2<List<GBallTimeline.Artwork>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no entries, just as an empty list does.
    if (list != null) {
      for (listItem_ in list) {
        listItemWriter.writeObject(listItem_.marshaller())
      }
    }
  }
}
