/*
 * Wraps the WithdrawalQuery.MaxWithdrawalAmount parser as a ResponseFieldMapper; map keeps no
 * state and returns exactly what MaxWithdrawalAmount.invoke builds from the given reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MaxWithdrawalAmountMapper : ResponseFieldMapper<WithdrawalQuery.MaxWithdrawalAmount> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.MaxWithdrawalAmount =
      WithdrawalQuery.MaxWithdrawalAmount.invoke(responseReader)
}
