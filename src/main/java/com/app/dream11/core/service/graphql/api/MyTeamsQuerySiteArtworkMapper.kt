package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQuerySiteArtworkMapper : getTrimPathStart<MyTeamsQuery.Artwork> {
  /**
   * Passes MyTeamsQuerySiteArtworkReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Artwork? =
      reader.`ah$a`(MyTeamsQuerySiteArtworkReader)
}
