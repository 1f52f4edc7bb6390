/*
 * Wraps DepositExpiration.invoke as a stateless singleton Function1, so list reading can pass it
 * to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.DepositExpiration
import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositExpirationReader: Function1<ResponseReader, DepositExpiration> {
  public override fun invoke(reader: ResponseReader): DepositExpiration =
      DepositExpiration.invoke(reader)
}
