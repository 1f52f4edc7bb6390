/*
 * Wraps the WithdrawalQuery.MinAmount parser as a ResponseFieldMapper; map keeps no state and
 * returns whatever MinAmount.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MinAmountMapper : ResponseFieldMapper<WithdrawalQuery.MinAmount> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.MinAmount =
      WithdrawalQuery.MinAmount.invoke(responseReader)
}
