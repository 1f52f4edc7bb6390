/*
 * Implements ResponseFieldMapper for TotalEntryFee, returning the value TotalEntryFee.invoke reads
 * from the given ResponseReader, with no added checks or state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalEntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTotalEntryFeeMapper :
    ResponseFieldMapper<TotalEntryFee> {
  public override fun map(responseReader: ResponseReader): TotalEntryFee =
      TotalEntryFee.invoke(responseReader)
}
