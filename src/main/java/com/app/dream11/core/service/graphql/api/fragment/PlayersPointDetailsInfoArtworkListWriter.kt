package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object PlayersPointDetailsInfoArtworkListWriter : Function2<List<GBallTimeline.Artwork>?,
    handleOnBackPressed.ListItemWriter, Unit> {
  override fun invoke(list: List<GBallTimeline.Artwork>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    // A null list writes nothing; otherwise each Artwork's marshaller is written, keeping list
    // order.
    if (list != null) {
      for (listItem_ in list) {
        listItemWriter.writeObject(listItem_.marshaller())
      }
    }
  }
}
