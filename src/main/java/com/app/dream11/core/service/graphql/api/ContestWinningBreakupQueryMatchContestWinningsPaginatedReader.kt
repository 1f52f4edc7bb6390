/*
 * Reads a ContestWinningsPaginated from a ResponseReader by passing it to
 * ContestWinningsPaginated.invoke, exposed as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.ContestWinningsPaginated
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryMatchContestWinningsPaginatedReader : (ResponseReader) ->
    ContestWinningsPaginated {
  public override fun invoke(reader: ResponseReader): ContestWinningsPaginated =
      ContestWinningsPaginated.invoke(reader)
}
