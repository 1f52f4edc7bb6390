/*
 * Reads a CashBonusDeducted from a ResponseReader by passing it to CashBonusDeducted.invoke, as a
 * stateless function object for reading nested objects.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.CashBonusDeducted
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryEdgeCashBonusDeductedReader : (ResponseReader) ->
    CashBonusDeducted {
  public override fun invoke(reader: ResponseReader): CashBonusDeducted =
      CashBonusDeducted.invoke(reader)
}
