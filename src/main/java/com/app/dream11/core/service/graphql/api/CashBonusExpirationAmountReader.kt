/*
 * A stateless singleton Function1 that builds an AccountQuery.Amount from a ResponseReader by
 * forwarding it to Amount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.Amount
import com.apollographql.apollo.api.internal.ResponseReader

internal object CashBonusExpirationAmountReader: Function1<ResponseReader, Amount> {
  public override fun invoke(reader: ResponseReader): Amount = Amount.invoke(reader)
}
