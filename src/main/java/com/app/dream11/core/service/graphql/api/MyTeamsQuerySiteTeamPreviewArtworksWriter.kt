package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object MyTeamsQuerySiteTeamPreviewArtworksWriter : Function2<List<MyTeamsQuery.TeamPreviewArtwork>?, handleOnBackPressed.ListItemWriter, Unit> {
  override fun invoke(list: List<MyTeamsQuery.TeamPreviewArtwork>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    // A null list writes nothing; team preview artworks are written in list order.
    if (list != null) {
      for (listIndex in list) {
        listItemWriter.writeObject(listIndex.marshaller())
      }
    }
  }
}
