/*
 * Exposes AccountQuery.CashBonus parsing through Apollo's ResponseFieldMapper interface, and the
 * class holds no state, so map forwards the reader to CashBonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.CashBonus
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CashBonusMapper : ResponseFieldMapper<CashBonus> {
  public override fun map(responseReader: ResponseReader): CashBonus =
      CashBonus.invoke(responseReader)
}
