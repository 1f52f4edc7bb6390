/*
 * Implements ResponseFieldMapper for ContestWinningsPaginated by forwarding the ResponseReader to
 * ContestWinningsPaginated.invoke and returning the built value unchanged, with no state kept
 * between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.ContestWinningsPaginated
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryContestWinningsPaginatedMapper :
    ResponseFieldMapper<ContestWinningsPaginated> {
  public override fun map(responseReader: ResponseReader): ContestWinningsPaginated =
      ContestWinningsPaginated.invoke(responseReader)
}
