package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed
import o.updateLocalMatrix

internal object MyTeamsQuerySiteTeamPreviewArtworksWriter : updateLocalMatrix<MyTeamsQuery.TeamPreviewArtwork> {
  override fun invoke(list: List<MyTeamsQuery.TeamPreviewArtwork>?, listItemWriter: handleOnBackPressed.valueOf) {
    // A null list writes nothing; team preview artworks are written in list order.
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.toString(listIndex.marshaller())
      }
    }
  }
}
