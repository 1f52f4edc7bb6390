/*
 * Wraps DeficitAmount's reader factory as a Function1 so HasEnoughBalance can read that nested
 * object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.DeficitAmount
import com.apollographql.apollo.api.internal.ResponseReader

internal object HasEnoughBalanceDeficitAmountLambda : Function1<ResponseReader, DeficitAmount> {
  override fun invoke(reader: ResponseReader): DeficitAmount = DeficitAmount.invoke(reader)
}
