/*
 * A stateless singleton Function1 that builds a TotalBalance by passing the given reader to
 * TotalBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.TotalBalance
import com.apollographql.apollo.api.internal.ResponseReader

internal object TotalBalanceReader: Function1<ResponseReader, TotalBalance> {
  public override fun invoke(reader: ResponseReader): TotalBalance = TotalBalance.invoke(reader)
}
