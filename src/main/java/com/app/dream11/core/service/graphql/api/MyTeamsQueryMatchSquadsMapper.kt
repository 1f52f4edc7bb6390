package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQueryMatchSquadsMapper : getTrimPathStart<MyTeamsQuery.Squad> {
  /**
   * Passes MyTeamsQueryMatchSquadsReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Squad? = reader.`ah$a`(MyTeamsQueryMatchSquadsReader)
}
