package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object SquadFlagLambda : (ResponseListReader) -> GetMatchDetailsQuery.Flag {
  /**
   * Passes SquadFlagReaderLambda to reader.`ah$a`, which yields each Flag.
   */
  override fun invoke(reader: ResponseListReader): GetMatchDetailsQuery.Flag =
      reader.readObject<GetMatchDetailsQuery.Flag>(SquadFlagReaderLambda)
}
