package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

/**
 * Reads one Artwork per call; MyTeamsQuerySiteArtworkMapper passes this object to `ah$a`.
 */
internal object MyTeamsQuerySiteArtworkReader : getTrimPathStart<MyTeamsQuery.Artwork> {
  override fun invoke(reader: removeCancellable): MyTeamsQuery.Artwork? =
      MyTeamsQuery.Artwork.invoke(reader)
}
