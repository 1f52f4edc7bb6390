/*
 * A stateless singleton Function1 that builds a CashBonus by passing the given reader to
 * CashBonus.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.CashBonus
import com.apollographql.apollo.api.internal.ResponseReader

internal object CashBonusReader: Function1<ResponseReader, CashBonus> {
  public override fun invoke(reader: ResponseReader): CashBonus = CashBonus.invoke(reader)
}
