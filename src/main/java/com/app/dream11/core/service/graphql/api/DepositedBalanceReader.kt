/*
 * Wraps DepositedBalance.invoke as a stateless singleton Function1, so it can be passed wherever a
 * reader-to-object function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.DepositedBalance
import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositedBalanceReader: Function1<ResponseReader, DepositedBalance> {
  public override fun invoke(reader: ResponseReader): DepositedBalance =
      DepositedBalance.invoke(reader)
}
