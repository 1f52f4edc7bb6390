package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.DepositCreateTxn
import o.ResponseMapper
import o.ResponseReader

class DepositCreateTxnMapper : ResponseMapper<DepositCreateTxn>{
  override fun map(responseReader: ResponseReader): DepositCreateTxn =
      DepositCreateTxn.invoke(responseReader)
}
