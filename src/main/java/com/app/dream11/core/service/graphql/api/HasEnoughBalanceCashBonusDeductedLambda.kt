/*
 * Wraps CashBonusDeducted's reader factory as a Function1 so HasEnoughBalance can read that nested
 * object as a lambda.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.CashBonusDeducted
import com.apollographql.apollo.api.internal.ResponseReader

internal object HasEnoughBalanceCashBonusDeductedLambda : Function1<ResponseReader,
    CashBonusDeducted> {
  override fun invoke(reader: ResponseReader): CashBonusDeducted = CashBonusDeducted.invoke(reader)
}
