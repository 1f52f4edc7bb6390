package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.AsDortarixTxnParams
import shared.ResponseMapper
import shared.ResponseReader

class AsDortarixTxnParamsMapper : ResponseMapper<AsDortarixTxnParams>{
  override fun map(responseReader: ResponseReader): AsDortarixTxnParams =
      AsDortarixTxnParams.invoke(responseReader)
}
