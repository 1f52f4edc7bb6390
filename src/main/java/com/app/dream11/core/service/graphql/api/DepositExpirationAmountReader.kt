/*
 * A stateless singleton Function1 that builds an AccountQuery.Amount1 from a ResponseReader by
 * forwarding it to Amount1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Amount1
import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositExpirationAmountReader: Function1<ResponseReader, Amount1> {
  public override fun invoke(reader: ResponseReader): Amount1 = Amount1.invoke(reader)
}
