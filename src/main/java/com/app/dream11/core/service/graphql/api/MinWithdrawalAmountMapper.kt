/*
 * Wraps the WithdrawalQuery.MinWithdrawalAmount parser as a ResponseFieldMapper; map keeps no
 * state and returns exactly what MinWithdrawalAmount.invoke builds from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MinWithdrawalAmountMapper : ResponseFieldMapper<WithdrawalQuery.MinWithdrawalAmount> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.MinWithdrawalAmount =
      WithdrawalQuery.MinWithdrawalAmount.invoke(responseReader)
}
