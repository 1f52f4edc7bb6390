package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.CashBonusExpiration
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state. It does the same parsing as CashBonusExpirationReader, but through the
 * ResponseFieldMapper interface.
 */
public class CashBonusExpirationMapper : ResponseFieldMapper<CashBonusExpiration> {
  public override fun map(responseReader: ResponseReader): CashBonusExpiration =
      CashBonusExpiration.invoke(responseReader)
}
