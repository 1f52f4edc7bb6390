/*
 * Wraps CurrentBalance's reader factory as a Function1 so HasEnoughBalance can read that nested
 * object as a lambda.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.CurrentBalance
import com.apollographql.apollo.api.internal.ResponseReader

internal object HasEnoughBalanceCurrentBalanceLambda : Function1<ResponseReader, CurrentBalance> {
  override fun invoke(reader: ResponseReader): CurrentBalance = CurrentBalance.invoke(reader)
}
