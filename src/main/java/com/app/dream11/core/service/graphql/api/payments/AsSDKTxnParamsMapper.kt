package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsSDKTxnParams
import o.ResponseMapper
import o.ResponseReader

class AsSDKTxnParamsMapper : ResponseMapper<AsSDKTxnParams>{
  override fun map(responseReader: ResponseReader): AsSDKTxnParams =
      AsSDKTxnParams.invoke(responseReader)
}
