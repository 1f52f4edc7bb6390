/*
 * Implements ResponseFieldMapper for TotalWinnings.Fragments by passing the ResponseReader to
 * TotalWinnings.Fragments.invoke and returning its result. The mapper keeps no state between
 * calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalWinnings
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryTotalWinningsFragmentsMapper :
    ResponseFieldMapper<TotalWinnings.Fragments> {
  public override fun map(responseReader: ResponseReader): TotalWinnings.Fragments =
      TotalWinnings.Fragments.invoke(responseReader)
}
