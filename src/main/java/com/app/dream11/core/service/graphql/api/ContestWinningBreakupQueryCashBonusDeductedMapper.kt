/*
 * Implements ResponseFieldMapper for CashBonusDeducted, and map returns the value
 * CashBonusDeducted.invoke builds from the ResponseReader. The class keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.CashBonusDeducted
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryCashBonusDeductedMapper :
    ResponseFieldMapper<CashBonusDeducted> {
  public override fun map(responseReader: ResponseReader): CashBonusDeducted =
      CashBonusDeducted.invoke(responseReader)
}
