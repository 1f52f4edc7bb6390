package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQueryPlayerArtworkMapper : getTrimPathStart<MyTeamsQuery.Artwork2> {
  /**
   * Passes MyTeamsQueryPlayerArtworkReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Artwork2? =
      reader.`ah$a`(MyTeamsQueryPlayerArtworkReader)
}
