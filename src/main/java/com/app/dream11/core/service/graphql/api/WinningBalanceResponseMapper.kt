/*
 * Adapts WinningBalance's reader-based factory to ResponseFieldMapper, so parsing that object is
 * just a pass-through call to WinningBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.WinningBalance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinningBalanceResponseMapper : ResponseFieldMapper<WinningBalance?> {

  override fun map(responseReader: ResponseReader): WinningBalance? =
      WinningBalance.invoke(responseReader)
}
