package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one TeamPreviewArtwork per call; MyTeamsQuerySiteTeamPreviewArtworkMapper passes this
 * object to `ah$a`.
 */
internal object MyTeamsQuerySiteTeamPreviewArtworkReader : Function1<removeCancellable, MyTeamsQuery.TeamPreviewArtwork> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.TeamPreviewArtwork =
      MyTeamsQuery.TeamPreviewArtwork.invoke(reader)
}
