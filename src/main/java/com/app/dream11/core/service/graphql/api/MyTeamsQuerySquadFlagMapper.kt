package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQuerySquadFlagMapper : getTrimPathStart<MyTeamsQuery.Flag> {
  /**
   * Passes MyTeamsQuerySquadFlagReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.Flag? =
      reader.`ah$a`(MyTeamsQuerySquadFlagReader)
}
