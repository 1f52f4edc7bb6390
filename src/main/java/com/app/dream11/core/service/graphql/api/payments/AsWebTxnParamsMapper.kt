package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsWebTxnParams
import o.ResponseMapper
import o.ResponseReader

class AsWebTxnParamsMapper : ResponseMapper<AsWebTxnParams>{
  override fun map(responseReader: ResponseReader): AsWebTxnParams =
      AsWebTxnParams.invoke(responseReader)
}
