/*
 * Wraps DepositCreateTxn.invoke as a module-internal (ResponseReader) -> function object, so the
 * payload can be read through a plain function reference.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.payments.DepositCreateTxnMutation.DepositCreateTxn
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataDepositCreateTxnReader : (ResponseReader) -> DepositCreateTxn {
  override fun invoke(reader: ResponseReader): DepositCreateTxn =
      DepositCreateTxn.invoke(reader)
}
