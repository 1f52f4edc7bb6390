/*
 * Implements ResponseFieldMapper for CashBonusDeducted.Fragments by forwarding the ResponseReader
 * to CashBonusDeducted.Fragments.invoke. The mapper holds no state, so one instance can be reused
 * across reads.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.CashBonusDeducted
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryCashBonusDeductedFragmentsMapper :
    ResponseFieldMapper<CashBonusDeducted.Fragments> {
  public override fun map(responseReader: ResponseReader): CashBonusDeducted.Fragments =
      CashBonusDeducted.Fragments.invoke(responseReader)
}
