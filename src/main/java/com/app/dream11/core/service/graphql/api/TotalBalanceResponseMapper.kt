/*
 * Adapts TotalBalance's reader-based factory to ResponseFieldMapper, so parsing that object is
 * just a pass-through call to TotalBalance.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.TotalBalance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TotalBalanceResponseMapper : ResponseFieldMapper<TotalBalance?> {

  override fun map(responseReader: ResponseReader): TotalBalance? =
      TotalBalance.invoke(responseReader)
}
