package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.TotalWinnings
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Reads TotalWinnings.Fragments from the same reader; it adds no parsing of its own.
 */
public class ContestWinningBreakupQueryTotalWinningsFragmentsMapper :
    ResponseFieldMapper<TotalWinnings.Fragments> {
  public override fun map(responseReader: removeCancellable): TotalWinnings.Fragments =
      TotalWinnings.Fragments.invoke(responseReader)
}
