package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.CashBonusDeducted
import o.ResponseReader

internal object HasEnoughBalanceCashBonusDeductedLambda : Function1<ResponseReader,
    CashBonusDeducted> {
  /**
   * Function-object form of CashBonusDeducted.invoke, for places expecting a reader lambda.
   */
  override fun invoke(reader: ResponseReader): CashBonusDeducted = CashBonusDeducted.invoke(reader)
}
