/*
 * Wraps the WithdrawalQuery.MaxAmount parser as a ResponseFieldMapper; map keeps no state and
 * returns whatever MaxAmount.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MaxAmountMapper : ResponseFieldMapper<WithdrawalQuery.MaxAmount> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.MaxAmount =
      WithdrawalQuery.MaxAmount.invoke(responseReader)
}
