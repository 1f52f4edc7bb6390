package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed
import o.updateLocalMatrix

internal object MyTeamsQueryRole1ArtworksWriter : updateLocalMatrix<MyTeamsQuery.Artwork3> {
  override fun invoke(list: List<MyTeamsQuery.Artwork3?>?, listItemWriter: handleOnBackPressed.valueOf) {
    if (list != null) {
      for (listIndex in list) {
        // Null elements are not skipped; each still gets one call, with a null marshaller.
        listItemWriter.toString(listIndex?.marshaller())
      }
    }
  }
}
