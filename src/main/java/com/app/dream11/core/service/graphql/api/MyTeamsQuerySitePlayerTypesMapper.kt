package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQuerySitePlayerTypesMapper : getTrimPathStart<MyTeamsQuery.PlayerType> {
  /**
   * Passes MyTeamsQuerySitePlayerTypesReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.PlayerType? =
      reader.`ah$a`(MyTeamsQuerySitePlayerTypesReader)
}
