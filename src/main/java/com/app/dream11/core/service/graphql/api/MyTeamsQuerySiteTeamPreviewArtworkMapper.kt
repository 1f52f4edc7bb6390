package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MyTeamsQuerySiteTeamPreviewArtworkMapper : Function1<ResponseListReader, MyTeamsQuery.TeamPreviewArtwork> {
  /**
   * Passes MyTeamsQuerySiteTeamPreviewArtworkReader to `ah$a` and returns its result, possibly
   * null.
   */
  override fun invoke(reader: ResponseListReader): MyTeamsQuery.TeamPreviewArtwork =
      reader.readObject(MyTeamsQuerySiteTeamPreviewArtworkReader)
}
