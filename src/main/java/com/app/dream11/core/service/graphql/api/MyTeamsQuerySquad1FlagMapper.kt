package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQuerySquad1FlagMapper : getTrimPathStart<MyTeamsQuery.Flag1> {
  /**
   * Passes MyTeamsQuerySquad1FlagReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Flag1? =
      reader.`ah$a`(MyTeamsQuerySquad1FlagReader)
}
