package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalEntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds a TotalEntryFee by delegating the whole reader to TotalEntryFee.invoke.
 */
public class ContestWinningBreakupQueryTotalEntryFeeMapper :
    ResponseFieldMapper<TotalEntryFee> {
  public override fun map(responseReader: removeCancellable): TotalEntryFee =
      TotalEntryFee.invoke(responseReader)
}
