/*
 * Builds a LeaderBoardFilter from a ResponseReader as a function object, so it can be passed
 * wherever a (ResponseReader) -> LeaderBoardFilter lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.LeaderBoardFilterQuery.LeaderBoardFilter
import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaderBoardFilterQueryLeaderBoardFilterReader :
  Function1<ResponseReader, LeaderBoardFilter> {
  public override fun invoke(reader: ResponseReader): LeaderBoardFilter =
      LeaderBoardFilter(reader)
}
