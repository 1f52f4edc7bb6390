package com.app.dream11.core.service.graphql.api

import o.getTrimPathStart
import o.removeCancellable

internal object MyTeamsQueryMatchUserTeamsMapper : getTrimPathStart<MyTeamsQuery.UserTeam> {
  /**
   * Passes MyTeamsQueryMatchUserTeamsReader to `ah$a` and returns its result, possibly null.
   */
  override fun invoke(reader: removeCancellable.a_2): MyTeamsQuery.UserTeam? =
      reader.`ah$a`(MyTeamsQueryMatchUserTeamsReader)
}
