package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.Data
import shared.ResponseMapper
import shared.ResponseReader

class DataMapper : ResponseMapper<Data>{
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
