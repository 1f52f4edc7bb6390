package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object SquadFlagLambda : (removeCancellable.a_2) -> GetMatchDetailsQuery.Flag? {
  /**
   * Passes SquadFlagReaderLambda to reader.`ah$a`, which yields each Flag.
   */
  override fun invoke(reader: removeCancellable.a_2): GetMatchDetailsQuery.Flag =
      reader.`ah$a`<GetMatchDetailsQuery.Flag>(SquadFlagReaderLambda)
}
