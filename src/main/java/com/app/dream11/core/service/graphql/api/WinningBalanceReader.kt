/*
 * A stateless singleton Function1 that builds a WinningBalance by passing the given reader to
 * WinningBalance.invoke, keeping no state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.WinningBalance
import com.apollographql.apollo.api.internal.ResponseReader

internal object WinningBalanceReader: Function1<ResponseReader, WinningBalance> {
  public override fun invoke(reader: ResponseReader): WinningBalance = WinningBalance.invoke(reader)
}
