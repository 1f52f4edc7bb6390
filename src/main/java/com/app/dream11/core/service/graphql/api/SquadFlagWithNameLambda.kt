package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object SquadFlagWithNameLambda : (removeCancellable.a_2) -> GetMatchDetailsQuery.FlagWithName? {
  /**
   * Passes SquadFlagWithNameReaderLambda to reader.`ah$a`, which yields each FlagWithName.
   */
  override fun invoke(reader: removeCancellable.a_2): GetMatchDetailsQuery.FlagWithName =
      reader.`ah$a`<GetMatchDetailsQuery.FlagWithName>(SquadFlagWithNameReaderLambda)
}
