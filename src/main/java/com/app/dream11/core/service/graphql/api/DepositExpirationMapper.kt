package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.DepositExpiration
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state. It does the same parsing as DepositExpirationReader, but through the
 * ResponseFieldMapper interface.
 */
public class DepositExpirationMapper : ResponseFieldMapper<DepositExpiration> {
  public override fun map(responseReader: ResponseReader): DepositExpiration =
      DepositExpiration.invoke(responseReader)
}
