package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal object MatchSquadsLambda : (removeCancellable.a_2) -> GetMatchDetailsQuery.Squad? {
  /**
   * Passes MatchSquadsReaderLambda to reader.`ah$a`, which yields each Squad.
   */
  override fun invoke(reader: removeCancellable.a_2): GetMatchDetailsQuery.Squad =
      reader.`ah$a`<GetMatchDetailsQuery.Squad>(MatchSquadsReaderLambda)
}
