/*
 * Adapts DepositCreateTxn.invoke into an Apollo ResponseFieldMapper, so parsing that response
 * field passes the reader unchanged to the factory.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.DepositCreateTxn
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositCreateTxnMapper : ResponseFieldMapper<DepositCreateTxn>{
  override fun map(responseReader: ResponseReader): DepositCreateTxn =
      DepositCreateTxn.invoke(responseReader)
}
