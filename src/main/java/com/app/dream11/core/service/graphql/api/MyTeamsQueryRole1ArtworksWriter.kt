package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object MyTeamsQueryRole1ArtworksWriter : Function2<List<MyTeamsQuery.Artwork3?>?, handleOnBackPressed.ListItemWriter, Unit> {
  override fun invoke(list: List<MyTeamsQuery.Artwork3?>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    if (list != null) {
      for (listIndex in list) {
        // Null elements are not skipped; each still gets one call, with a null marshaller.
        listItemWriter.writeObject(listIndex?.marshaller())
      }
    }
  }
}
