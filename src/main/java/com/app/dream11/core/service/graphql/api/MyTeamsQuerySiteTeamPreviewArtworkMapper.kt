package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQuerySiteTeamPreviewArtworkMapper : getTrimPathStart<MyTeamsQuery.TeamPreviewArtwork> {
  /**
   * Passes MyTeamsQuerySiteTeamPreviewArtworkReader to `ah$a` and returns its result, possibly
   * null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.TeamPreviewArtwork? =
      reader.`ah$a`(MyTeamsQuerySiteTeamPreviewArtworkReader)
}
