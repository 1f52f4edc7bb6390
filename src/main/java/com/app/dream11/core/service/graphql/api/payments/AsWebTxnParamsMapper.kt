/*
 * Adapts AsWebTxnParams.invoke into an Apollo ResponseFieldMapper; mapping a response field passes
 * the given reader unchanged to that factory.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsWebTxnParams
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsWebTxnParamsMapper : ResponseFieldMapper<AsWebTxnParams>{
  override fun map(responseReader: ResponseReader): AsWebTxnParams =
      AsWebTxnParams.invoke(responseReader)
}
