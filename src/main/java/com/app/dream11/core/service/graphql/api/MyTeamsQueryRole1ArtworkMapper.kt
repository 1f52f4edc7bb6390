package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQueryRole1ArtworkMapper : getTrimPathStart<MyTeamsQuery.Artwork3> {
  /**
   * Passes MyTeamsQueryRole1ArtworkReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Artwork3? =
      reader.`ah$a`(MyTeamsQueryRole1ArtworkReader)
}
