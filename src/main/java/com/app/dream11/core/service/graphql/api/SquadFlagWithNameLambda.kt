package com.app.dream11.core.service.graphql.api

import o.ResponseListReader

internal object SquadFlagWithNameLambda : (ResponseListReader) -> GetMatchDetailsQuery.FlagWithName {
  /**
   * Passes SquadFlagWithNameReaderLambda to reader.`ah$a`, which yields each FlagWithName.
   */
  override fun invoke(reader: ResponseListReader): GetMatchDetailsQuery.FlagWithName =
      reader.readObject<GetMatchDetailsQuery.FlagWithName>(SquadFlagWithNameReaderLambda)
}
