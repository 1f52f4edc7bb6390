/*
 * Adapts AsDortarixTxnParams.invoke into an Apollo ResponseFieldMapper, so mapping a response
 * field hands the same reader straight to that factory.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsDortarixTxnParams
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsDortarixTxnParamsMapper : ResponseFieldMapper<AsDortarixTxnParams>{
  override fun map(responseReader: ResponseReader): AsDortarixTxnParams =
      AsDortarixTxnParams.invoke(responseReader)
}
