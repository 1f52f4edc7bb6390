package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsDortarixTxnParams
import o.ResponseMapper
import o.ResponseReader

class AsDortarixTxnParamsMapper : ResponseMapper<AsDortarixTxnParams>{
  override fun map(responseReader: ResponseReader): AsDortarixTxnParams =
      AsDortarixTxnParams.invoke(responseReader)
}
