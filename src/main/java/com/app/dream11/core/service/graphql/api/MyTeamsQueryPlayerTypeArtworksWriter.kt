package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object MyTeamsQueryPlayerTypeArtworksWriter : Function2<List<MyTeamsQuery.Artwork1>?, handleOnBackPressed.ListItemWriter, Unit> {
  override fun invoke(list: List<MyTeamsQuery.Artwork1>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    // A null list writes nothing; artworks are written in list order.
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.writeObject(listIndex.marshaller())
      }
    }
  }
}
