/*
 * Wraps DepositedBalance's reader-based factory as a ResponseFieldMapper, so Apollo can build that
 * nested object by passing in a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.DepositedBalance
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositedBalanceResponseMapper : ResponseFieldMapper<DepositedBalance?> {

  override fun map(responseReader: ResponseReader): DepositedBalance? =
      DepositedBalance.invoke(responseReader)
}
