package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object MatchSquadsLambda : (ResponseListReader) -> GetMatchDetailsQuery.Squad {
  /**
   * Passes MatchSquadsReaderLambda to reader.`ah$a`, which yields each Squad.
   */
  override fun invoke(reader: ResponseListReader): GetMatchDetailsQuery.Squad =
      reader.readObject<GetMatchDetailsQuery.Squad>(MatchSquadsReaderLambda)
}
