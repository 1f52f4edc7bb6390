/*
 * Wraps LeaderBoardFilter parsing in a ResponseFieldMapper for Apollo callers that need one; the
 * LeaderBoardFilter constructor does all the reading from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.LeaderBoardFilterQuery.LeaderBoardFilter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LeaderBoardFilterQueryLeaderBoardFilterMapper : ResponseFieldMapper<LeaderBoardFilter>
    {
  public override fun map(responseReader: ResponseReader): LeaderBoardFilter =
      LeaderBoardFilter(responseReader)
}
