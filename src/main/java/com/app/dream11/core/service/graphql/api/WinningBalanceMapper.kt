/*
 * Exposes the WithdrawalQuery.WinningBalance parser through Apollo's ResponseFieldMapper
 * interface; map keeps no state and returns whatever WinningBalance.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinningBalanceMapper : ResponseFieldMapper<WithdrawalQuery.WinningBalance> {
  public override fun map(responseReader: ResponseReader): WithdrawalQuery.WinningBalance =
      WithdrawalQuery.WinningBalance.invoke(responseReader)
}
