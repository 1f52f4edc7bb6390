package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

internal object MatchDataSquadFlagWithNamesReader : Function1<ResponseListReader,
    MatchData.FlagWithName> {
  /**
   * A null element fails the cast rather than producing a null entry.
   */
  override fun invoke(reader: ResponseListReader): MatchData.FlagWithName =
      reader.readObject(MatchDataSquadFlagWithNameItemReader) as MatchData.FlagWithName
}
