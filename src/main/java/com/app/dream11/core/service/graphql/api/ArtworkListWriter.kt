/*
 * Writes a nullable list of Artwork into an Apollo list-item writer, one object per element
 * through each element's marshaller, in list order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ArtworkListWriter : Function2<List<FetchDreamTeamQuery.Artwork>?, ResponseWriter.ListItemWriter,
    Unit> {
  public override fun invoke(list: List<FetchDreamTeamQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    if (list != null) {
      for (listItem in list) {
        listItemWriter.writeObject(listItem.marshaller())
      }
    }
  }
}
