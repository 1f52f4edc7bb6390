/*
 * Wraps the WithdrawalQuery.Withdrawal parser as a ResponseFieldMapper; map keeps no state and
 * returns whatever Withdrawal.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WithdrawalMapper : ResponseFieldMapper<WithdrawalQuery.Withdrawal> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.Withdrawal =
      WithdrawalQuery.Withdrawal.invoke(responseReader)
}
