/*
 * Wraps HasEnoughBalance's reader factory as a Function1 so the data object can be parsed from a
 * ResponseReader as a lambda.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.HasEnoughBalance
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataHasEnoughBalanceLambda : Function1<ResponseReader, HasEnoughBalance> {
  override fun invoke(reader: ResponseReader): HasEnoughBalance = HasEnoughBalance.invoke(reader)
}
