package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQueryPlayerTypeArtworkMapper : getTrimPathStart<MyTeamsQuery.Artwork1> {
  /**
   * Passes MyTeamsQueryPlayerTypeArtworkReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Artwork1? =
      reader.`ah$a`(MyTeamsQueryPlayerTypeArtworkReader)
}
