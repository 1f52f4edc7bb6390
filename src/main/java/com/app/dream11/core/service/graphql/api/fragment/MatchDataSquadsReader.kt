package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseListReader

internal object MatchDataSquadsReader : Function1<ResponseListReader, MatchData.Squad> {
  /**
   * A null list element makes this cast throw instead of yielding null.
   */
  override fun invoke(reader: ResponseListReader): MatchData.Squad = reader.readObject(MatchDataSquadReader) as MatchData.Squad
}
