package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Reads one Artwork per call; MyTeamsQuerySiteArtworkMapper passes this object to `ah$a`.
 */
internal object MyTeamsQuerySiteArtworkReader : Function1<removeCancellable, MyTeamsQuery.Artwork> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Artwork =
      MyTeamsQuery.Artwork.invoke(reader)
}
