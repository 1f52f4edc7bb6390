/*
 * Serves as the response mapper for the root Data of DepositCreateTxnMutation, passing the reader
 * to Data.invoke exactly as DataMapper does.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositCreateTxnMutationResponseMapper : ResponseFieldMapper<Data>{
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
