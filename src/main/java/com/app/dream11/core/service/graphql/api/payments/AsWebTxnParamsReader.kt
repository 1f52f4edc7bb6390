/*
 * Wraps AsWebTxnParams.invoke as a module-internal (ResponseReader) -> function object for call
 * sites that expect a lambda, not a mapper.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsWebTxnParams
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsWebTxnParamsReader : (ResponseReader) -> AsWebTxnParams {
  override fun invoke(reader: ResponseReader): AsWebTxnParams =
      AsWebTxnParams.invoke(reader)
}
