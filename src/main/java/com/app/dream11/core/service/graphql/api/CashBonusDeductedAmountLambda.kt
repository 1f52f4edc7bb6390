/*
 * Exposes Amount's reader-based factory as a plain function, so a caller can read a nested Amount
 * object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WalletValidationQuery.Amount
import com.apollographql.apollo.api.internal.ResponseReader

internal object CashBonusDeductedAmountLambda : Function1<ResponseReader, Amount> {
  override fun invoke(reader: ResponseReader): Amount = Amount.invoke(reader)
}
