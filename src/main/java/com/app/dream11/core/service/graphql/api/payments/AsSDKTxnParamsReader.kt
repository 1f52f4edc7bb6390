/*
 * Wraps AsSDKTxnParams.invoke as a module-internal (ResponseReader) -> function object for call
 * sites that expect a lambda, not a mapper.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsSDKTxnParams
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSDKTxnParamsReader : (ResponseReader) -> AsSDKTxnParams {
  override fun invoke(reader: ResponseReader): AsSDKTxnParams =
      AsSDKTxnParams.invoke(reader)
}
