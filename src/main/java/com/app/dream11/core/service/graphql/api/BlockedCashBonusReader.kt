/*
 * Wraps BlockedCashBonus.invoke as a stateless singleton Function1, so it can be passed wherever a
 * reader-to-object function is expected for this type.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.AccountQuery.BlockedCashBonus
import com.apollographql.apollo.api.internal.ResponseReader

internal object BlockedCashBonusReader: Function1<ResponseReader, BlockedCashBonus> {
  public override fun invoke(reader: ResponseReader): BlockedCashBonus =
      BlockedCashBonus.invoke(reader)
}
