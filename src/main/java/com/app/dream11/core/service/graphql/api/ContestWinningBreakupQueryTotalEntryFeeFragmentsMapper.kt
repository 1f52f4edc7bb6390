/*
 * Implements ResponseFieldMapper for TotalEntryFee.Fragments by passing the ResponseReader to
 * TotalEntryFee.Fragments.invoke and returning its result. The mapper keeps no state between
 * calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalEntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTotalEntryFeeFragmentsMapper :
    ResponseFieldMapper<TotalEntryFee.Fragments> {
  public override fun map(responseReader: ResponseReader): TotalEntryFee.Fragments =
      TotalEntryFee.Fragments.invoke(responseReader)
}
