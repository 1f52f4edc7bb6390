/*
 * Wraps the WithdrawalQuery.MaxIWAmount parser as a ResponseFieldMapper; map keeps no state and
 * returns whatever MaxIWAmount.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MaxIWAmountMapper : ResponseFieldMapper<WithdrawalQuery.MaxIWAmount> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.MaxIWAmount =
      WithdrawalQuery.MaxIWAmount.invoke(responseReader)
}
