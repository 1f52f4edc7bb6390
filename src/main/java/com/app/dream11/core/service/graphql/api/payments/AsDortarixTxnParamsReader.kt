/*
 * Exposes AsDortarixTxnParams.invoke as a plain (ResponseReader) -> function object, visible only
 * inside this module, for call sites that take a lambda.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsDortarixTxnParams
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDortarixTxnParamsReader : (ResponseReader) -> AsDortarixTxnParams {
  override fun invoke(reader: ResponseReader): AsDortarixTxnParams =
      AsDortarixTxnParams.invoke(reader)
}
