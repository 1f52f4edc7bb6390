package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.Data
import o.ResponseMapper
import o.ResponseReader

class DepositCreateTxnMutationResponseMapper : ResponseMapper<Data>{
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
