/*
 * Wraps CashBonusExpiration.invoke as a stateless singleton Function1, so list reading can pass it
 * to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.CashBonusExpiration
import com.apollographql.apollo.api.internal.ResponseReader

internal object CashBonusExpirationReader: Function1<ResponseReader, CashBonusExpiration> {
  public override fun invoke(reader: ResponseReader): CashBonusExpiration =
      CashBonusExpiration.invoke(reader)
}
