package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

class MyTeamsQueryTeamPreviewArtworkMapper : ResponseFieldMapper<MyTeamsQuery.TeamPreviewArtwork>
    {
  /**
   * Builds TeamPreviewArtwork from the reader through its invoke; the result may be null.
   */
  override fun map(responseReader: removeCancellable): MyTeamsQuery.TeamPreviewArtwork =
      MyTeamsQuery.TeamPreviewArtwork.invoke(responseReader)
}
