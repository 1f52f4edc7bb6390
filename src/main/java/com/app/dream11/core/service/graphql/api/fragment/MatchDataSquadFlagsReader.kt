package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

internal object MatchDataSquadFlagsReader : Function1<ResponseListReader, MatchData.Flag> {
  /**
   * A null flag element in the list makes this cast throw.
   */
  override fun invoke(reader: ResponseListReader): MatchData.Flag = reader.readObject(MatchDataSquadFlagItemReader) as MatchData.Flag
}
