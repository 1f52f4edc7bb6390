package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed
import o.updateLocalMatrix

internal object MyTeamsQueryPlayerTypeArtworksWriter : updateLocalMatrix<MyTeamsQuery.Artwork1> {
  override fun invoke(list: List<MyTeamsQuery.Artwork1>?, listItemWriter: handleOnBackPressed.valueOf) {
    // A null list writes nothing; artworks are written in list order.
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.toString(listIndex.marshaller())
      }
    }
  }
}
