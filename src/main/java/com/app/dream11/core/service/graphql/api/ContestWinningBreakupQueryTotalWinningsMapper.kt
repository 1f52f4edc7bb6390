/*
 * Implements ResponseFieldMapper for TotalWinnings, returning the value TotalWinnings.invoke reads
 * from the given ResponseReader, with no added checks or state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalWinnings
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTotalWinningsMapper :
    ResponseFieldMapper<TotalWinnings> {
  public override fun map(responseReader: ResponseReader): TotalWinnings =
      TotalWinnings.invoke(responseReader)
}
